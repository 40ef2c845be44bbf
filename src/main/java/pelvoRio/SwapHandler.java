package pelvoRio;

class SwapHandler implements Runnable {
   SwapHandler(RushTagWidget var1) {
      this.widget = var1;
   }

   public void run() {
      Features.rushTag_isActivated = !Features.rushTag_isActivated;
   }

   final RushTagWidget widget;
}
