/*
 * Runnable that shrinks the password rectangle of its LoginTask's owner to scale 0 over 250 ms.
 */
package pelvoRio;

class PasswordFlashEndTask implements Runnable {
   final LoginTask owner;

   PasswordFlashEndTask(LoginTask owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.owner.passwordRect.animateScaleTo(0.0F, System.currentTimeMillis() + 250L);
   }
}
