/*
 * Runnable that waits 100 ms, then calls scaleTo on the host menu's leftPanel, with 110 when its
 * dirty flag is set and 100 otherwise.
 */
package pelvoRio;

import java.util.List;

class SleepAndFadeTask implements Runnable {
   SleepAndFadeTask(BannerClickTask host, List threads) {
      this.host = host;
      this.threads = threads;
   }

   public void run() {
      try {
         // An interrupt is ignored, and scaleTo is still called.
         Thread.sleep(100L);
      } catch (InterruptedException e) {
      }

      if(this.host.menu.leftPanel.dirty) {
         this.host.menu.leftPanel.scaleTo(110.0F, 100L);
      } else {
         this.host.menu.leftPanel.scaleTo(100.0F, 100L);
      }

   }

   final List threads;

   final BannerClickTask host;
}
