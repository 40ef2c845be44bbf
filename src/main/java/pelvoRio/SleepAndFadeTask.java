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

      if(this.host.session.animator.enabled) {
         this.host.session.animator.animateTo(110.0F, 100L);
      } else {
         this.host.session.animator.animateTo(100.0F, 100L);
      }

   }

   final List threads;

   final DelayedStarter host;
}
