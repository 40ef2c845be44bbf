package pelvoRio;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class HelpIcon extends Widget {

	public HelpIcon(GuiScreen screen, List lines) {
			super(screen, -1, "", 0, 0, 10, 10);
			this.children = lines;
	}

	@Override
	public void onDraw(int mouseX, int mouseY) {
		RenderUtils.drawBox(getX(), getY(), getX() + getWidth(), getY() + getHeight());
		RenderUtils.drawString("?", getX() + 3, getY() + 2, 0xFFFFFF);
		if(mouseX < getX() || mouseX > getX() + getWidth() || mouseY < getY() || mouseY > getY() + getHeight())
			return;
		GuiScreen screen = getScreen();
		if(screen instanceof ListOverlayScreen) 
			((ListOverlayScreen)screen).lines = getTooltip();
	}
}
