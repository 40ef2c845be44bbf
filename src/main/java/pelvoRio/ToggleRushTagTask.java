/*
 * Runnable that inverts the shared static Settings.rushTag_isActivated flag on every run.
 */
package pelvoRio;

class ToggleRushTagTask implements Runnable {
   ToggleRushTagTask(RushTagWidget widget) {
      this.widget = widget;
   }

   public void run() {
      Settings.rushTag_isActivated = !Settings.rushTag_isActivated;
   }

   final RushTagWidget widget;
}
