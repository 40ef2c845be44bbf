package pelvoRio;

import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class LoadingWindow {
	JFrame frame;
	private static final String[] texts;

	static {
		String[] decodedTexts = new String[5];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u0006';
		int index = -1;
		if (data.isEmpty()) { java.util.Arrays.fill(decodedTexts, ""); texts = decodedTexts; } else
		outer: while (true) {
			int key = 58;
			index++;
			String chunk = data.substring(index, index + chunkLength);
			int mode = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				for (int j = 0; j < chars.length; j++) {
					int mask;
					switch (j % 7) {
					case 0:
						mask = 18;
						break;
					case 1:
						mask = 231;
						break;
					case 2:
						mask = 192;
						break;
					case 3:
						mask = 17;
						break;
					case 4:
						mask = 125;
						break;
					case 5:
						mask = 246;
						break;
					default:
						mask = 252;
						break;
					}
					chars[j] = (char) (chars[j] ^ (key ^ mask));
				}
				String decoded = new String(chars).intern();
				switch (mode) {
				case 0:
					decodedTexts[count++] = decoded;
					if ((index += chunkLength) < dataLength) {
						chunkLength = data.charAt(index);
						break;
					}
					texts = decodedTexts;
					break outer;
				default:
					decodedTexts[count++] = decoded;
					if ((index += chunkLength) < dataLength) {
						chunkLength = data.charAt(index);
						continue outer;
					}
					data = "";
					dataLength = data.length();
					chunkLength = ';';
					index = -1;
					break;
				}
				key = 5;
				index++;
				chunk = data.substring(index, index + chunkLength);
				mode = 0;
			}
		}
	}

	public LoadingWindow() {
		buildUi();
	}

	private void buildUi() {
		frame = new JFrame();
		frame.setTitle(texts[4]);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(LoadingWindow.class.getResource(texts[1])));
		frame.setBounds(100, 100, 350, 170);
		frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		frame.getContentPane().setLayout(null);

		JLabel lblNewLabel = new JLabel(texts[2]);
		lblNewLabel.setFont(new Font(texts[0], Font.PLAIN, 12));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setBounds(10, 11, 314, 50);
		frame.getContentPane().add(lblNewLabel);

		JLabel lblmodifiezLesDonnes = new JLabel(texts[3]);
		lblmodifiezLesDonnes.setFont(new Font(texts[0], Font.PLAIN, 10));
		lblmodifiezLesDonnes.setHorizontalAlignment(SwingConstants.CENTER);
		lblmodifiezLesDonnes.setBounds(10, 72, 314, 50);
		frame.getContentPane().add(lblmodifiezLesDonnes);

	}
}
