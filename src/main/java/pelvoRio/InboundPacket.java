package pelvoRio;

public class InboundPacket {
   Packet delegate;

   public InboundPacket(Packet value) {
      this.delegate = value;
   }

   public Packet getDelegate() {
      return this.delegate;
   }
}
