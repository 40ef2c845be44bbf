package pelvoRio;

import java.awt.Desktop;
import java.net.URL;

class BrowseTask implements Runnable {
   final BannerClickTask owner;
   private static final String url;

   BrowseTask(BannerClickTask owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
      if(desktop == null || !desktop.isSupported(Desktop.Action.BROWSE)) {
         return;
      }

      try {
         desktop.browse(new URL(url).toURI());
         this.owner.menu.timestamp = System.currentTimeMillis() + 1000L;
      } catch (Exception e) {
         this.owner.menu.timestamp = 0L;
         e.printStackTrace();
      }
   }

   static {
      // decode the masked constant
      char[] chars = "".toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int mask;
         switch(i % 7) {
         case 0:
            mask = 152;
            break;
         case 1:
            mask = 154;
            break;
         case 2:
            mask = 64;
            break;
         case 3:
            mask = 141;
            break;
         case 4:
            mask = 134;
            break;
         case 5:
            mask = 28;
            break;
         default:
            mask = 48;
         }

         chars[i] = (char)(chars[i] ^ (99 ^ mask));
      }

      url = (new String(chars)).intern();
   }
}
