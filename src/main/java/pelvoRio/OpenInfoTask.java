/*
 * Runnable that, when run, passes a new InfoScreen to func_147108_a on the owner's field_146297_k.
 */
package pelvoRio;

class OpenInfoTask implements Runnable {
   OpenInfoTask(ScreenMenu owner) {
      this.owner = owner;
   }

   public void run() {
      this.owner.field_146297_k.func_147108_a(new InfoScreen());
   }

   final ScreenMenu owner;
}
