package pelvoRio;

public class HudEntry extends BaseElement {
   ClientSession primary;
   PendingConnection secondary;

   public HudEntry(ClientSession primary, PendingConnection secondary) {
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
