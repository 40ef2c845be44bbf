/*
 * Runnable that pauses 1100 ms, then passes an empty string to func_146180_a and true to
 * func_146184_c on the owner's textField.
 */
package pelvoRio;

class DelayedScreenReset implements Runnable {
   DelayedScreenReset(ExitScreen owner) {
      this.owner = owner;
   }

   public void run() {
      try {
         Thread.sleep(1100L);
      } catch (InterruptedException e) {
         // An interrupt only prints its trace, and both textField calls still run.
         e.printStackTrace();
      }

      this.owner.textField.func_146180_a("");
      this.owner.textField.func_146184_c(true);
   }

   final ExitScreen owner;
}
