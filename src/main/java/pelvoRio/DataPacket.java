/*
 * Wraps a single PlayerInfo that makes up the whole packet body, delegating read and write to it;
 * write needs a payload, since the no-argument constructor leaves it null.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

public class DataPacket extends Packet {
   PlayerInfo payload;

   public DataPacket() {
   }

   public DataPacket(PlayerInfo payload) {
      this.payload = payload;
   }

   public PlayerInfo getPayload() {
      return this.payload;
   }

   @Override
   public void read(ByteBuf buf) {
      this.payload = new PlayerInfo().readFrom(buf);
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
