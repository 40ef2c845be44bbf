package pelvoRio;

import java.util.List;

class SleepAndFadeTask implements Runnable {
   SleepAndFadeTask(DelayedStarter var1, List var2) {
      this.host = var1;
      this.threads = var2;
   }

   public void run() {
      try {
         Thread thread = (Thread) this.threads.get(0);
         Thread.sleep(100L);
      } catch (InterruptedException var2) {
      }

      if(this.host.session.leftPanel.dirty) {
         this.host.session.leftPanel.scaleTo(110.0F, 100L);
      } else {
         this.host.session.leftPanel.scaleTo(100.0F, 100L);
      }

   }

   final List threads;

   final DelayedStarter host;
}
