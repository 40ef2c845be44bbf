package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class DynamicSpreadCheckBox extends CheckBoxButton {
    final ModOptionsScreen owner;
    DynamicSpreadCheckBox(ModOptionsScreen owner, GuiScreen screen, int id, String text, int x, int y) {
        super(screen, id, text, x, y);
        this.owner = owner;
    }

    @Override
    public void mouseClicked(int mX, int mY) {
        super.mouseClicked(mX, mY);
        MainModule.getInstance().getModule().setDynamicSpread(ModOptionsScreen.getCloudsOption(owner).isChecked());
    }
}
