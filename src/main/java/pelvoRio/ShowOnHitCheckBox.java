package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

/**
 * The Class ShowOnHitCheckBox.
 */
class ShowOnHitCheckBox extends CheckBoxButton {
	
	final ModOptionsScreen me;

	/**
	 * Instantiates a new show-on-hit check box.
	 *
	 * @param me             the me
	 * @param parent             the parent
	 * @param id             the id
	 * @param title             the title
	 * @param x             the x
	 * @param y             the y
	 */
	ShowOnHitCheckBox(ModOptionsScreen me, GuiScreen parent, int id, String title, int x, int y) {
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
