package pelvoRio;

public class JoinRequestEvent extends Event {
   ClientSession session;
   PendingConnection request;

   public JoinRequestEvent(ClientSession session, PendingConnection request) {
      this.session = session;
      this.request = request;
   }

   public ClientSession getSession() {
      return this.session;
   }

   public PendingConnection getRequest() {
      return this.request;
   }
}
