package pelvoRio;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

// The updater window: pick one of the versions it is started with, press the first button, and the bar shows the download.
public class SetupWindow extends JFrame {
	private static boolean stopped;

	public static void main(String[] versions) {
		EventQueue.invokeLater(() -> new SetupWindow(versions).setVisible(true));
	}

	public SetupWindow(String[] versions) {
		setBounds(100, 100, 350, 170);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().setLayout(null);
		JLabel statusLabel = new JLabel();
		statusLabel.setBounds(10, 11, 314, 20);
		JComboBox<String> versionBox = new JComboBox<>(versions);
		versionBox.setBounds(10, 42, 314, 22);
		JButton firstButton = new JButton();
		firstButton.setBounds(10, 85, 150, 30);
		JButton secondButton = new JButton();
		secondButton.setBounds(174, 85, 150, 30);
		JProgressBar progressBar = new JProgressBar();
		progressBar.setStringPainted(true);
		progressBar.setBounds(10, 42, 314, 22);
		progressBar.setVisible(false);
		firstButton.addActionListener(new DownloadButtonListener(this, statusLabel, firstButton, secondButton, versionBox, progressBar));
		secondButton.addActionListener(e -> dispose());
		for (Component c : new Component[] { statusLabel, versionBox, firstButton, secondButton, progressBar })
			getContentPane().add(c);
	}

	static boolean isStopped() {
		return stopped;
	}

	static void setReady(boolean ready) {
		stopped = !ready;
	}
}
