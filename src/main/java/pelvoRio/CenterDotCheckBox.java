package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class CenterDotCheckBox extends CheckBoxButton {
   final ModOptionsScreen outer;

   CenterDotCheckBox(ModOptionsScreen outer, GuiScreen parentScreen, int id, String text, int x, int y) {
      super(parentScreen, id, text, x, y);
      this.outer = outer;
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY) {
      super.mouseClicked(mouseX, mouseY);
      ModOptionsScreen.getSettings(this.outer).setShowCenterDot(ModOptionsScreen.getFogToggle(this.outer).isChecked());
   }
}
