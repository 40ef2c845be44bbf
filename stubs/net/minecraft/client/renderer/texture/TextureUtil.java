// Stand-in for the game's texture helpers: reads images (a blank placeholder where there is none); GL upload does nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class TextureUtil {
	public static BufferedImage func_177053_a(InputStream in) throws IOException {
		BufferedImage image = ImageIO.read(in);
		return image == null ? new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB) : image;
	}

	public static int func_110987_a(int textureId, BufferedImage image) {
		return textureId;
	}
}
