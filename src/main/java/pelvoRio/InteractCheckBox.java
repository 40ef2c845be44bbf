package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class InteractCheckBox extends CheckBoxButton {
   final ModOptionsScreen outer;

   InteractCheckBox(ModOptionsScreen outer, GuiScreen parentScreen, int id, String text, int x, int y) {
      super(parentScreen, id, text, x, y);
      this.outer = outer;
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY) {
      super.mouseClicked(mouseX, mouseY);
      ModOptionsScreen.getSettings(this.outer).setShowInteract(ModOptionsScreen.getThemeOption(this.outer).isChecked());
   }
}
