/*
 * Event that carries the disconnected client session, plus a class-wide label that the static
 * block sets to empty when none has been set.
 */
package pelvoRio;

public class DisconnectedEvent extends Event {
   ClientSession session;
   private static String label;
   public DisconnectedEvent(ClientSession session) {
      this.session = session;
   }

   public ClientSession getSession() {
      return this.session;
   }
   public static void setLabel(String text) {
      label = text;
   }
   public static String getLabel() {
      return label;
   }

   static {
      if (getLabel() == null) {
         setLabel("");
      }
   }
}
