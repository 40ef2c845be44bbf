package pelvoRio;

public class EmptyHooks {
   public static void doNothing() {
   }
}
