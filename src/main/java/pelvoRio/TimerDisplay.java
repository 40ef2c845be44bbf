package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.world.World;

// HUD module: minutes and seconds since the player came into the current world (the game's start)
public class TimerDisplay extends OverlayElement {
	private static World world;
	private static long start;

	private static String text() {
		World current = Minecraft.func_71410_x().field_71441_e;
		if (current != world) {
			world = current;
			start = System.currentTimeMillis();
		}
		long seconds = (System.currentTimeMillis() - start) / 1000;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}

	@Override
	public float getWidth() {
		return textWidth(text());
	}

	@Override
	public float getHeight() {
		return (Minecraft.func_71410_x().field_71466_p.field_78288_b - 1) * getScale();
	}

	@Override
	public void init(Minecraft mc, FontRenderer hud) {
		super.init(mc, hud);
		drawText(hud, text());
	}
}
