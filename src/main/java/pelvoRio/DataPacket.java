package pelvoRio;

import io.netty.buffer.ByteBuf;

public class DataPacket extends Packet {
   ServerInfo payload;

   public DataPacket() {
   }

   public DataPacket(ServerInfo payload) {
      this.payload = payload;
   }

   public ServerInfo getPayload() {
      return this.payload;
   }

   @Override
   public void read(ByteBuf buf) {
      this.payload = new ServerInfo().readFrom(buf);
   }

   @Override
   public void write(ByteBuf buf) {
      this.payload.writeTo(buf);
   }

   @Override
   public void accept(PacketVisitor visitor) throws Exception {
      visitor.visit(this);
   }
}
