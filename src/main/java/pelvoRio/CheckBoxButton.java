package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

public class CheckBoxButton extends Widget {
	public CheckBoxButton(GuiScreen p) {
		super(p);
		setWidth(10);setHeight(10);
	}
	public CheckBoxButton(GuiScreen p, int bid, String title, int x, int y) {
		super(p, bid, title, x, y, 10, 10);
	}
	@Override
	public void mouseClicked(int mx, int my) {
		toggle();
	}
	@Override
	public void drawButton(int mx, int my) {
		RenderUtils.drawBox(getX(), getY(), getX()+getWidth(), getY()+getHeight());
		RenderUtils.drawString(getTitle(), getX()+getWidth()+3, getY() + getHeight()/2-3, 0xFFFFFF);
		if(isChecked())
			RenderUtils.drawFilledRect(getX()+2, getY()+2, getX()+getWidth()-1, getY()+getHeight()-1, new Color2(50, 255, 50, 255));
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void toggle() {
		isChecked = !isChecked;
	}
	private boolean isChecked;
}
