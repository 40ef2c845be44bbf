package pelvoRio;

class ResetPositionTask implements Runnable {
   final LoginTask owner;

   ResetPositionTask(LoginTask owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.owner.passwordRect.animateScaleTo(0.0F, System.currentTimeMillis() + 250L);
   }
}
