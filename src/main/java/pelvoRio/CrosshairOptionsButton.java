package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class CrosshairOptionsButton extends HighlightedButton {
	final ModSettingsScreen outer;
CrosshairOptionsButton(ModSettingsScreen outer, GuiScreen screen, int id, String text, int x, int y, int width, int height) {
	super(screen, id, text, x, y, width, height);
	
	this.outer = outer;
}

@Override
public void onClick(int mouseX, int mouseY) {
outer.field_146297_k.func_147108_a(new ModOptionsScreen());
}
}
