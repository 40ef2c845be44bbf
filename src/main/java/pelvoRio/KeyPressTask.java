package pelvoRio;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

class KeyPressTask implements Runnable {
   final MenuScreen screen;

   KeyPressTask(MenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public void run() {
      try {
         this.screen.func_73869_a((char)32, Keyboard.KEY_RETURN);
      } catch (IOException e) {
         e.printStackTrace();
      }

   }
}
