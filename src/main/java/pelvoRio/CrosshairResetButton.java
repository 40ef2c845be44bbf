package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class CrosshairResetButton extends HighlightedButton {
    final ModOptionsScreen owner;
    CrosshairResetButton(
            ModOptionsScreen owner, GuiScreen screen, int id, String text, int x, int y, int width, int height) {
        super(screen, id, text, x, y, width, height);
        this.owner = owner;
    }

    @Override
    public void onClick(int mX, int mY) {
        super.onClick(mX, mY);
        MainModule.getInstance().createModule();
        owner.func_73866_w_();
    }
}
