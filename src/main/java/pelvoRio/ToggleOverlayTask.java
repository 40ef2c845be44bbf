/*
 * When run, flips the shared Settings.overlay_isActivated flag between on and off.
 */
package pelvoRio;

class ToggleOverlayTask implements Runnable {
   final OverlayCard button;

   ToggleOverlayTask(OverlayCard button) {
      this.button = button;
   }

   @Override
   public void run() {
	      Settings.overlay_isActivated = !Settings.overlay_isActivated;
   }
}
