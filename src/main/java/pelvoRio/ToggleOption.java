package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class ToggleOption extends CheckBoxButton {
   final ModOptionsScreen outer;

   ToggleOption(ModOptionsScreen outer, GuiScreen parentScreen, int id, String text, int x, int y) {
      this.outer = outer;
      super(parentScreen, id, text, x, y);
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY) {
      super.mouseClicked(mouseX, mouseY);
      (MainModule.getInstance().getModule()).setChatEnabled(ModOptionsScreen.getChatToggle(this.outer).isChecked());
   }
}
