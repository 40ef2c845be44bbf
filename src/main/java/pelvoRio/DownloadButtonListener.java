package pelvoRio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

class DownloadButtonListener implements ActionListener {
    final JLabel statusLabel;
    final JButton firstButton;
    final JButton secondButton;
    final JComboBox versionBox;
    final SetupWindow frame;
    final JProgressBar progressBar;
    private static final String[] encodedStrings;

    DownloadButtonListener(SetupWindow frame, JLabel statusLabel, JButton firstButton, JButton secondButton,
            JComboBox versionBox, JProgressBar progressBar) {
        this.frame = frame;
        this.statusLabel = statusLabel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.versionBox = versionBox;
        this.progressBar = progressBar;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        statusLabel.setVisible(false);
        firstButton.setVisible(false);
        secondButton.setVisible(false);
        versionBox.setVisible(false);
        progressBar.setVisible(true);
        try {
            Updater.runUpdate(versionBox.getSelectedItem().toString(), progressBar);
        } catch (IOException e1) {
            JOptionPane.showMessageDialog(null, encodedStrings[1], encodedStrings[0], JOptionPane.WARNING_MESSAGE);
            e1.printStackTrace();
            System.exit(1);
        }
    }

    // Decodes the packed string table; each chunk is prefixed by its length
    static {
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0006';
        int offset = -1;
        String[] decoded = new String[2];
        int count = 0;

        if (packed.isEmpty()) { java.util.Arrays.fill(decoded, ""); encodedStrings = decoded; } else
        decode:
        while (true) {
            ++offset;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int charCount = chars.length;
            int index = 0;

            while (true) {
                if (charCount <= index) {
                    decoded[count++] = new String(chars).intern();
                    offset += chunkLength;
                    if (offset < packedLength) {
                        chunkLength = packed.charAt(offset);
                        break;
                    }

                    encodedStrings = decoded;
                    break decode;
                }

                char current = chars[index];
                int key;
                switch (index % 7) {
                case 0:
                    key = 132;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 239;
                    break;
                case 3:
                    key = 38;
                    break;
                case 4:
                    key = 76;
                    break;
                case 5:
                    key = 79;
                    break;
                default:
                    key = 204;
                }

                chars[index] = (char) (current ^ (145 ^ key));
                ++index;
            }
        }
    }
}
