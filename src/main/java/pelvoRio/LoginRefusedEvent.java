package pelvoRio;

public class LoginRefusedEvent extends BaseElement {
   ClientSession session;
   LoginStatus settings;
   private static int[] cache;

   public LoginRefusedEvent(ClientSession session, LoginStatus settings) {
      int[] cached = getCache();
      this.session = session;
      int[] guard = cached;
      this.settings = settings;
      if (guard == null) {
         TextInputScreen.setStrings(new String[4]);
      }
   }

   public ClientSession getSession() {
      return this.session;
   }

   public LoginStatus getSettings() {
      return this.settings;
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
