package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class RightLineCheckBox extends CheckBoxButton {
    final ModOptionsScreen owner;
    RightLineCheckBox(
            ModOptionsScreen owner, GuiScreen screen, int id, String text, int x, int y) {
        super(screen, id, text, x, y);
        this.owner = owner;
    }

    @Override
    public void mouseClicked(int mX, int mY) {
        super.mouseClicked(mX, mY);
        ModOptionsScreen.getSettings(owner).setShowRightLine(ModOptionsScreen.getVsyncToggle(owner).isChecked());
    }
}
