package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class OutlineCheckBox extends CheckBoxButton {
   final ModOptionsScreen outer;

   OutlineCheckBox(ModOptionsScreen outer, GuiScreen parentScreen, int id, String text, int x, int y) {
      super(parentScreen, id, text, x, y);
      this.outer = outer;
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY) {
      super.mouseClicked(mouseX, mouseY);
      (MainModule.getInstance().getModule()).setOutlineEnabled(ModOptionsScreen.getChatToggle(this.outer).isChecked());
   }
}
