package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

/**
 * The Class OptionToggleButton.
 */
class OptionToggleButton extends CheckBoxButton {
	
	final ModOptionsScreen me;

	/**
	 * Instantiates a new option toggle button.
	 *
	 * @param me             the me
	 * @param parent             the parent
	 * @param id             the id
	 * @param title             the title
	 * @param x             the x
	 * @param y             the y
	 */
	OptionToggleButton(ModOptionsScreen me, GuiScreen parent, int id, String title, int x, int y) {
		super(parent, id, title, x, y);
		this.me = me;
	}
	
	@Override
	public void mouseClicked(int mx, int my) {
		super.mouseClicked(mx, my);
		
		ModOptionsScreen.getSettings(me).setShowOnHit(ModOptionsScreen.getAnaglyphOption(me).isChecked());
		
		this.me.func_73866_w_();
	}
	
	
}
