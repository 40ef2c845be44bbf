package pelvoRio;

public class JoinRequestEvent extends BaseElement {
   ClientSession primary;
   PendingConnection secondary;

   public JoinRequestEvent(ClientSession primary, PendingConnection secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public ClientSession getPrimary() {
      return this.primary;
   }

   public PendingConnection getSecondary() {
      return this.secondary;
   }
}
