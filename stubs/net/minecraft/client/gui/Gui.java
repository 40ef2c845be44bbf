// Stand-in for the game's GUI drawing base: records the rectangles and text it draws in the frame log.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Gui {
	// What the current frame drew, one line an item; the host prints and clears it after each frame.
	public static final List<String> frameLog = new ArrayList<>();
	public static final ResourceLocation field_110324_m = new ResourceLocation("gui_icons");
	protected float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		frameLog.add(String.format("rect %d %d %d %d #%08x", Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), color));
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_175063_a(text, x, y, color);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		frameLog.add(String.format("texture %d %d %d %d", x, y, x + width, y + height));
	}

	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
		frameLog.add(String.format("texture %d %d %d %d", x, y, x + width, y + height));
	}
}
