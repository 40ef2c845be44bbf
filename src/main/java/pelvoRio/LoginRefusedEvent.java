/*
 * Event carrying the session and the LoginStatus of a refused login. It also holds a static int
 * array that LoginAcceptedEvent can replace through setCache.
 */
package pelvoRio;

public class LoginRefusedEvent extends Event {
   ClientSession session;
   LoginStatus status;
   /**
    * Set to a 1-element array during class initialization, so it is non-null unless setCache(null)
    * is called.
    */
   private static int[] cache;

   public LoginRefusedEvent(ClientSession session, LoginStatus status) {
      int[] cached = getCache();
      this.session = session;
      this.status = status;
      // When the cache is null, TextInputScreen's strings are replaced with a new 4-element array.
      if (cached == null) {
         TextInputScreen.setStrings(new String[4]);
      }
   }

   public ClientSession getSession() {
      return this.session;
   }

   public LoginStatus getStatus() {
      return this.status;
   }

   public static void setCache(int[] values) {
      cache = values;
   }

   public static int[] getCache() {
      return cache;
   }

   static {
      if (getCache() == null) {
         setCache(new int[1]);
      }

   }
}
