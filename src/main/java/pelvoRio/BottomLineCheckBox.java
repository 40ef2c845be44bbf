package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class BottomLineCheckBox extends CheckBoxButton {
    final ModOptionsScreen owner;
    BottomLineCheckBox(
            ModOptionsScreen owner, GuiScreen screen, int id, String text, int x, int y) {
        super(screen, id, text, x, y);
        this.owner = owner;
    }

    @Override
    public void mouseClicked(int mX, int mY) {
        super.mouseClicked(mX, mY);
        ModOptionsScreen.getSettings(owner).setShowBottomLine(ModOptionsScreen.getSmoothLighting(owner).isChecked());
    }
}
