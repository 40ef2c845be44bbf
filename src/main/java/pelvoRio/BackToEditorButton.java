package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class BackToEditorButton extends HighlightedButton {
    final ColorEditScreen owner;
    BackToEditorButton(
            ColorEditScreen owner, GuiScreen screen, int id, String text, int x, int y, int width, int height) {
        super(screen, id, text, x, y, width, height);
        this.owner = owner;
    }

    @Override
    public void onClick(int mX, int mY) {
        owner.field_146297_k.func_147108_a(new ModOptionsScreen());
    }
}
