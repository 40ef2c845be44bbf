package pelvoRio;

class ShutdownTask implements Runnable {
   final MenuScreen screen;

   ShutdownTask(MenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public void run() {
      int[] sentinel = MenuScreen.getSentinelArray();

      try {
         if(!this.screen.manager.isReady()) {
            return;
         }

         if(this.screen.manager.getPlayer().getConnection() != null) {
            try {
               this.screen.manager.getPlayer().flush();
               if(sentinel == null) {
                  return;
               }
            } catch (ParseException e) {
               throw unwrap(e);
            }
         }

         try {
            if(MenuScreen.sleepTask != null) {
               try {
                  if(MenuScreen.sleepTask.isFinished()) {
                     MenuScreen.sleepTask.setRunning(false);
                     MenuScreen.sleepTask = null;
                  }
               } catch (ParseException e) {
                  throw unwrap(e);
               }
            }
         } catch (ParseException e) {
            throw unwrap(e);
         }

         this.screen.manager.getPlayer().close();
      } catch (ParseException e) {
         throw unwrap(e);
      }
   }

   private static ParseException unwrap(ParseException e) {
      return e;
   }
}
