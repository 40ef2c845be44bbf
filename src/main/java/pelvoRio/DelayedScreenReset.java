package pelvoRio;

class DelayedScreenReset implements Runnable {
   DelayedScreenReset(ExitScreen var1) {
      this.owner = var1;
   }

   public void run() {
      try {
         Thread.sleep(1100L);
      } catch (InterruptedException var2) {
         var2.printStackTrace();
      }

      this.owner.textField.func_146180_a("");
      this.owner.textField.func_146184_c(true);
   }

   final ExitScreen owner;
}
