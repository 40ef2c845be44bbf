package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class CrosshairOptionsButton extends HighlightedButton {
	final ModSettingsScreen outer;
CrosshairOptionsButton(ModSettingsScreen paramSettingsScreen, GuiScreen paramGuiScreen, int paramInt1, String paramString, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
	super(paramGuiScreen, paramInt1, paramString, paramInt2, paramInt3, paramInt4, paramInt5);
	
	outer = paramSettingsScreen;
}

@Override
public void onClick(int paramInt1, int paramInt2) {
outer.field_146297_k.func_147108_a(new ModOptionsScreen());
}
}
