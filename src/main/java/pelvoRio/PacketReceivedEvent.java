/*
 * Event carrying a received Packet and its ClientSession, both read back through getters. The
 * static state array is shared by all instances, created with two slots at class load if unset,
 * and replaceable through setState.
 */
package pelvoRio;

public class PacketReceivedEvent extends Event {
   Packet module;
   ClientSession screen;
   private static int[] state;
   static {
      if (getState() == null) {
         setState(new int[2]);
      }
   }

   public PacketReceivedEvent(Packet module, ClientSession screen) {
      int[] state = getState();
      this.module = module;
      try {
         this.screen = screen;
         if (state == null) {
            TextInputScreen.setStrings(new String[5]);
         }
      } catch (NativeCallException ex) {
         throw rethrow(ex);
      }
   }

   public ClientSession getScreen() {
      return this.screen;
   }

   public Packet getModule() {
      return this.module;
   }

   public static void setState(int[] state) {
      PacketReceivedEvent.state = state;
   }

   public static int[] getState() {
      return state;
   }

   /**
    * Returns the exception unchanged so callers can write throw rethrow(ex).
    */
   private static NativeCallException rethrow(NativeCallException ex) {
      return ex;
   }
}
