package pelvoRio;

class MicToggleTask implements Runnable {
   final MenuScreen screen;

   MicToggleTask(MenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public void run() {
      Settings.mic = !Settings.mic;
      double x = this.screen.field_146294_l - this.screen.panelWidth + this.screen.panelWidth / 10.0F + 30.0F * this.screen.scale;
      double y = this.screen.field_146295_m - this.screen.panelHeight / 2 + 4.0F * this.screen.scale;
      double width = 10.0F * this.screen.scale;
      double height = 10.0F * this.screen.scale;
      ModResourceLocation icon;
      if (Settings.mic) {
         icon = MenuScreen.micOnIcon;
      } else {
         icon = MenuScreen.micOffIcon;
      }

      this.screen.micIcon = new AnimatedSprite(x, y, width, height, icon, this.screen.micToggle);
   }
}
