/*
 * Event carrying the session and name of an accepted login through getters. Its constructor also
 * reads and may replace static state held by LoginRefusedEvent and TextInputScreen.
 */
package pelvoRio;

public class LoginAcceptedEvent extends Event {
   ClientSession session;
   String name;

   public LoginAcceptedEvent(ClientSession session, String name) {
      // The result is discarded; the call forces LoginRefusedEvent's class initialization.
      LoginRefusedEvent.getCache();
      this.session = session;
      this.name = name;
      // If TextInputScreen has no strings, the shared cache is replaced with a new 5-element
      // array.
      if (TextInputScreen.getStrings() == null) {
         LoginRefusedEvent.setCache(new int[5]);
      }
   }

   public String getName() {
      return this.name;
   }

   public ClientSession getSession() {
      return this.session;
   }
}
