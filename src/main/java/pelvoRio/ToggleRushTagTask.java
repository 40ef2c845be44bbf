package pelvoRio;

class ToggleRushTagTask implements Runnable {
   ToggleRushTagTask(RushTagWidget var1) {
      this.widget = var1;
   }

   public void run() {
      Settings.rushTag_isActivated = !Settings.rushTag_isActivated;
   }

   final RushTagWidget widget;
}
