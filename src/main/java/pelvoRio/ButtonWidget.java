package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

// A crosshair colour in the editor; a click opens the colour's sliders
public class ButtonWidget extends HighlightedButton {
	private CrosshairColor color;

	public ButtonWidget(GuiScreen p, int bid, String title, int x, int y, int w, int h, CrosshairColor color) {
		super(p, bid, title, x, y, w, h);
		this.color = color;
	}

	@Override
	public void onClick(int mx, int my) {
		Minecraft.func_71410_x().func_147108_a(new ColorEditScreen(color, getTitle()));
	}
}
