package pelvoRio;

public class ProfileEntry extends BaseElement {
   ClientSession session;
   String name;

   public ProfileEntry(ClientSession session, String name) {
      ProfileSettings.getCache();
      this.session = session;
      this.name = name;
      if (TextInputScreen.getStrings() == null) {
         ProfileSettings.setCache(new int[5]);
      }
   }

   public String getName() {
      return this.name;
   }

   public ClientSession getSession() {
      return this.session;
   }
}
