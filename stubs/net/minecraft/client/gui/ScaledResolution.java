// Stand-in for the game's scaled GUI size: the largest scale that leaves at least 320x240 GUI pixels.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private int scale = 1;
	private final int width, height;

	public ScaledResolution(Minecraft mc) {
		while (mc.field_71443_c / (scale + 1) >= 320 && mc.field_71440_d / (scale + 1) >= 240)
			scale++;
		width = mc.field_71443_c / scale;
		height = mc.field_71440_d / scale;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}

	public int func_78325_e() {
		return scale;
	}
}
