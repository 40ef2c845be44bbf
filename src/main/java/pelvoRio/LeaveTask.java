package pelvoRio;

class LeaveTask implements Runnable {
   final MenuScreen screen;

   LeaveTask(MenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public void run() {
      int[] sentinel = MenuScreen.getSentinelArray();

      try {
         if(!this.screen.manager.isConnected()) {
            return;
         }

         if(this.screen.manager.getSession().getChannel() != null) {
            try {
               this.screen.manager.getSession().getChannel().flush();
               if(sentinel == null) {
                  return;
               }
            } catch (ParseException e) {
               throw unwrap(e);
            }
         }

         try {
            if(MenuScreen.voiceCapture != null) {
               try {
                  if(!MenuScreen.voiceCapture.isAlive()) {
                     MenuScreen.voiceCapture.setRunning(false);
                     MenuScreen.voiceCapture = null;
                  }
               } catch (ParseException e) {
                  throw unwrap(e);
               }
            }
         } catch (ParseException e) {
            throw unwrap(e);
         }

         this.screen.manager.getSession().close();
      } catch (ParseException e) {
         throw unwrap(e);
      }
   }

   private static ParseException unwrap(ParseException e) {
      return e;
   }
}
