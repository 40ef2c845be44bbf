package pelvoRio;

import java.io.IOException;

class KeyPressTask implements Runnable {
   final MenuScreen screen;

   KeyPressTask(MenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public void run() {
      try {
         this.screen.func_73869_a((char)32, 28);
      } catch (IOException e) {
         e.printStackTrace();
      }

   }
}
