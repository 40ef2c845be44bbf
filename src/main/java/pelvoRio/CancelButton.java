package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

// Leaves the crosshair editor for the screen it was opened from, as Escape does
class CancelButton extends HighlightedButton {
    final ModOptionsScreen owner;

    CancelButton(ModOptionsScreen owner, GuiScreen screen, int id, String text, int x, int y, int width, int height) {
        super(screen, id, text, x, y, width, height);
        this.owner = owner;
    }

    @Override
    public void onClick(int mX, int mY) {
        owner.field_146297_k.func_147108_a(owner.parentScreen);
    }
}
