package pelvoRio;

class ToggleOverlayTask implements Runnable {
   final OverlayButton button;

   ToggleOverlayTask(OverlayButton button) {
      this.button = button;
   }

   @Override
   public void run() {
	      Settings.overlay_isActivated = !Settings.overlay_isActivated;
   }
}
