package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class LeftLineCheckBox extends CheckBoxButton {
    final ModOptionsScreen owner;
    LeftLineCheckBox(
            ModOptionsScreen owner, GuiScreen screen, int id, String text, int x, int y) {
        super(screen, id, text, x, y);
        this.owner = owner;
    }

    @Override
    public void mouseClicked(int mX, int mY) {
        super.mouseClicked(mX, mY);
        ModOptionsScreen.getSettings(owner).setShowLeftLine(ModOptionsScreen.getFullscreenToggle(owner).isChecked());
    }
}
