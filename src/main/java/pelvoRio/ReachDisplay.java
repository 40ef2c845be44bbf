package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

// HUD module: the reach of the last hit in blocks, as CpsCounter eases it towards Colors.targetValue
public class ReachDisplay extends OverlayElement {
	private static String text() {
		return String.format("%.2f", CpsCounter.shownReach);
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
