package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;

// Flat 2D drawing for the settings screens and their widgets, in scaled GUI pixels
public class RenderUtils {
	private static int[] cache = new int[0];

	public static int[] getCache() {
		return cache;
	}

	public static int[] getScaledSize() {
		ScaledResolution resolution = new ScaledResolution(Minecraft.func_71410_x());
		return new int[] {resolution.func_78326_a(), resolution.func_78328_b()};
	}

	public static void drawFilledRect(int x1, int y1, int x2, int y2, Color2 color) {
		Gui.func_73734_a(x1, y1, x2, y2, (int) (color.getAlpha() * 255) << 24 | (int) (color.getRed() * 255) << 16 | (int) (color.getGreen() * 255) << 8 | (int) (color.getBlue() * 255));
	}

	// A one-pixel border around a filled inside
	public static void drawBorderedRect(int x1, int y1, int x2, int y2, Color2 fill, Color2 border) {
		drawFilledRect(x1, y1, x2, y1 + 1, border);
		drawFilledRect(x1, y2 - 1, x2, y2, border);
		drawFilledRect(x1, y1 + 1, x1 + 1, y2 - 1, border);
		drawFilledRect(x2 - 1, y1 + 1, x2, y2 - 1, border);
		drawFilledRect(x1 + 1, y1 + 1, x2 - 1, y2 - 1, fill);
	}

	public static void drawBorderedRect(int x1, int y1, int x2, int y2, CrosshairColor fill, CrosshairColor border) {
		drawBorderedRect(x1, y1, x2, y2, fill.toColor2(), border.toColor2());
	}

	public static void drawBox(int x1, int y1, int x2, int y2) {
		drawBorderedRect(x1, y1, x2, y2, ColorPalette.PRIMARY_TRANSLUCENT, ColorPalette.WHITE);
	}

	public static void drawString(String text, int x, int y, int color) {
		Minecraft.func_71410_x().field_71466_p.func_175065_a(text, x, y, color, false);
	}

	public static void drawStringShadow(String text, int x, int y, int color) {
		Minecraft.func_71410_x().field_71466_p.func_175063_a(text, x, y, color);
	}

	public static int getStringWidth(String text) {
		return Minecraft.func_71410_x().field_71466_p.func_78256_a(text);
	}
}
