package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

// HUD module: the frames per second, as CpsCounter follows them tick by tick
public class FpsDisplay extends OverlayElement {
	@Override
	public float getWidth() {
		return textWidth(String.valueOf(CpsCounter.shownFps));
	}

	@Override
	public float getHeight() {
		return (Minecraft.func_71410_x().field_71466_p.field_78288_b - 1) * getScale();
	}

	@Override
	public void init(Minecraft mc, FontRenderer hud) {
		super.init(mc, hud);
		drawText(hud, String.valueOf(CpsCounter.shownFps));
	}
}
