package pelvoRio;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

// The image module's "open image" entry: lets the player pick an image file and shows it in the module
class ImageOpenAction implements Runnable {
	final ImageWidget widget;

	ImageOpenAction(ImageWidget widget) {
		this.widget = widget;
	}

	@Override
	public void run() {
		JFileChooser chooser = new JFileChooser();
		if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
			return;
		try {
			BufferedImage image = ImageIO.read(chooser.getSelectedFile());
			if (image != null)
				widget.setImage(image);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
