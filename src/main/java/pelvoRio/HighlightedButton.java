package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

/**
 * Button that it is different from others
 */
public class HighlightedButton extends Widget {
	
	/**
	 * Creates a new Button
	 * @param p The parent Screen
	 */
	public HighlightedButton(GuiScreen p) {
		super(p);
	}
	/**
	 * Creates a new Button
	 * @param p The parent Screen
	 * @param bid Button Id
	 * @param title Button Title
	 * @param x Button X coordinate
	 * @param y Button Y coordinate
	 * @param w Button Width
	 * @param h Button Height
	 */
	public HighlightedButton(GuiScreen p, int bid, String title, int x, int y, int w, int h) {
		super(p, bid, title, x, y, w, h);
	}
	@Override
	public void drawButton(int mx, int my) {
		// Changes colors if mouse is over field
		Color2 headcolor = ColorPalette.primary;
		if(!(mx < getX()) && !(mx > getX() + getWidth()) && !(my < getY()) && !(my > getY() + getHeight()))
			headcolor = new Color2(255, 180, 0, 255);
		
		// Draw box
		RenderUtils.drawBorderedRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), headcolor, ColorPalette.secondary);
		
		// Draw title
		RenderUtils.drawString(getTitle(), getX() + getWidth()/2 - RenderUtils.getStringWidth(getTitle())/2+1, getY() + getHeight()/2-3, 0xFFFFFF);
	}
}
