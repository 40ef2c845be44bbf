package pelvoRio;

class OpenScreenTask6 implements Runnable {
   OpenScreenTask6(ScreenMenu var1) {
      this.owner = var1;
   }

   public void run() {
      this.owner.field_146297_k.func_147108_a(new MainMenuScreen());
   }

   final ScreenMenu owner;
}
