package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

/**
 * The Class TopLineCheckBox.
 */
class TopLineCheckBox extends CheckBoxButton {
	
	final ModOptionsScreen me;

	/**
	 * Instantiates a new top line check box.
	 *
	 * @param me             the me
	 * @param parent             the parent
	 * @param id             the id
	 * @param title             the title
	 * @param x             the x
	 * @param y             the y
	 */
	TopLineCheckBox(ModOptionsScreen me, GuiScreen parent, int id, String title, int x, int y) {
		super(parent, id, title, x, y);
		this.me = me;
	}
	
	@Override
	public void mouseClicked(int mx, int my) {
		super.mouseClicked(mx, my);
		
		ModOptionsScreen.getSettings(me).setShowTopLine(ModOptionsScreen.getViewBobbing(me).isChecked());
	}
}
