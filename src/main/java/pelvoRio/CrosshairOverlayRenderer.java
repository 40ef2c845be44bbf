package pelvoRio;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.math.RayTraceResult;

// Draws the custom crosshair in the middle of the HUD, as the overlay's settings describe it
public class CrosshairOverlayRenderer extends Gui {
	private final Minecraft game;
	private final CrosshairOverlay overlay;
	// the rectangles of this frame's crosshair: x1, y1, x2, y2, colour
	private final List<int[]> parts = new ArrayList<>();
	private float spreadNow;
	private long hitTime = -1;
	private boolean attackDown;

	public CrosshairOverlayRenderer(Minecraft game, CrosshairOverlay overlay) {
		this.game = game;
		this.overlay = overlay;
	}

	// Only while the custom crosshair is switched on
	public void draw() {
		if (!overlay.isActive() || overlay.isCrosshairHidden())
			return;
		ScaledResolution res = new ScaledResolution(game);
		long now = Minecraft.func_71386_F();
		int x = res.func_78326_a() / 2;
		int y = res.func_78328_b() / 2;
		// sway: the crosshair drifts in a small figure eight, faster with a higher speed
		if (overlay.isSway()) {
			double angle = now * overlay.getSwaySpeed() / 100000.0;
			x += (int) Math.round(Math.sin(angle) * 2);
			y += (int) Math.round(Math.sin(angle * 2));
		}
		// dynamic spread: the lines move apart while a movement key is held, gradually when animated
		GameSettings keys = game.field_71474_y;
		boolean moving = keys.field_74351_w.func_151470_d() || keys.field_74370_x.func_151470_d() || keys.field_74368_y.func_151470_d() || keys.field_74366_z.func_151470_d();
		float spread = overlay.isDynamicSpread() && moving ? overlay.getSpread() : 0;
		spreadNow = overlay.isAnimated() ? spreadNow + (spread - spreadNow) / 4 : spread;
		int gap = overlay.getGap() + Math.round(spreadNow);
		int length = overlay.getLength();
		int thickness = overlay.getThickness();
		int a = thickness / 2, b = thickness - a;
		int color = lineColor(now);
		int size = gap + length;
		parts.clear();
		switch (overlay.getCrosshairStyle()) {
		case CIRCLE:
			int steps = Math.max(8, (int) (2 * Math.PI * size));
			for (int i = 0; i < steps; i++) {
				int px = x + (int) Math.round(Math.cos(2 * Math.PI * i / steps) * size);
				int py = y + (int) Math.round(Math.sin(2 * Math.PI * i / steps) * size);
				part(px - a, py - a, px + b, py + b, color);
			}
			break;
		case SQUARE:
			if (overlay.isShowTopLine())
				part(x - a - size, y - a - size, x + b + size, y - a - size + thickness, color);
			if (overlay.isShowBottomLine())
				part(x - a - size, y + b + size - thickness, x + b + size, y + b + size, color);
			if (overlay.isShowLeftLine())
				part(x - a - size, y - a - size, x - a - size + thickness, y + b + size, color);
			if (overlay.isShowRightLine())
				part(x + b + size - thickness, y - a - size, x + b + size, y + b + size, color);
			break;
		case DEFAULT:
			// the game's own crosshair, from its icons or as a thin plus
			if (overlay.isUseTexture()) {
				game.func_110434_K().func_110577_a(Gui.field_110324_m);
				GlStateManager.func_179131_c((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
				func_73729_b(x - 7, y - 7, 0, 0, 16, 16);
				GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
			} else {
				part(x - 4, y, x + 5, y + 1, color);
				part(x, y - 4, x + 1, y + 5, color);
			}
			break;
		case ARROW:
			// a chevron pointing up at the centre
			for (int i = 0; i < length; i++) {
				part(x - i - thickness, y + gap + i, x - i, y + gap + i + 1, color);
				part(x + 1 + i, y + gap + i, x + 1 + i + thickness, y + gap + i + 1, color);
			}
			break;
		default:
			if (overlay.isShowTopLine())
				part(x - a, y - a - gap - length, x + b, y - a - gap, color);
			if (overlay.isShowBottomLine())
				part(x - a, y + b + gap, x + b, y + b + gap + length, color);
			if (overlay.isShowLeftLine())
				part(x - a - gap - length, y - a, x - a - gap, y + b, color);
			if (overlay.isShowRightLine())
				part(x + gap + b, y - a, x + gap + b + length, y + b, color);
		}
		if (overlay.isShowCenterDot())
			part(x - a, y - a, x + b, y + b, argb(overlay.getDotColor()));
		if (overlay.isOutlineEnabled())
			for (int[] p : parts)
				func_73734_a(p[0] - 1, p[1] - 1, p[2] + 1, p[3] + 1, argb(overlay.getOutlineColor()));
		for (int[] p : parts)
			func_73734_a(p[0], p[1], p[2], p[3], p[4]);
	}

	// The colour of the lines this frame: rainbow, lock/block when aiming at something, hit after a hit, pulsing to the accent
	private int lineColor(long now) {
		int color = argb(overlay.getCrosshairColor());
		if (overlay.isRainbow())
			color = color & 0xFF000000 | Color.HSBtoRGB(now % 2000 / 2000F, 1F, 1F) & 0xFFFFFF;
		RayTraceResult target = game.field_71439_g.func_174822_a(50.0D, game.func_184121_ak());
		if (overlay.isShowInteract() && target != null)
			color = argb(target.field_72308_g != null ? overlay.getLockColor() : overlay.getBlockColor());
		// a left click with an entity in the crosshair is a hit
		boolean down = Mouse.isButtonDown(0);
		if (down && !attackDown && target != null && target.field_72308_g != null)
			hitTime = now;
		attackDown = down;
		if (overlay.isShowOnHit() && hitTime >= 0 && now - hitTime < overlay.getHitTimer())
			color = mix(argb(overlay.getHitColor()), color, overlay.isFadeOut() ? (now - hitTime) / (float) overlay.getHitTimer() : 0);
		if (overlay.isPulsing())
			color = mix(color, argb(overlay.getAccentColor()), (float) (1 - Math.cos(now * Math.PI / 500)) / 2);
		return color;
	}

	private void part(int x1, int y1, int x2, int y2, int color) {
		parts.add(new int[] {x1, y1, x2, y2, color});
	}

	private static int argb(CrosshairColor color) {
		return color.getAlpha() << 24 | color.getRed() << 16 | color.getGreen() << 8 | color.getBlue();
	}

	// Each channel the given part of the way from one colour to the other
	private static int mix(int from, int to, float amount) {
		int out = 0;
		for (int shift = 0; shift < 32; shift += 8) {
			int f = from >>> shift & 255, t = to >>> shift & 255;
			out |= Math.round(f + (t - f) * amount) << shift;
		}
		return out;
	}
}
