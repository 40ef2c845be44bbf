package pelvoRio;

class SwapHandler implements Runnable {
   SwapHandler(RushTagWidget var1) {
      this.widget = var1;
   }

   public void run() {
      Settings.rushTag_isActivated = !Settings.rushTag_isActivated;
   }

   final RushTagWidget widget;
}
