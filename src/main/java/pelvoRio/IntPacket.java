/*
 * Carries one int, written and read as a four-byte value with ByteBuf.writeInt and readInt, and
 * hands itself to a PacketVisitor through accept.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

public class IntPacket extends Packet {
   int value;

   public IntPacket() {
   }

   public IntPacket(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   @Override
   public void read(ByteBuf buf) {
      this.value = buf.readInt();
   }

   @Override
   public void write(ByteBuf buf) {
      buf.writeInt(this.getValue());
   }

   @Override
   public void accept(PacketVisitor visitor) throws Exception {
      visitor.visit(this);
   }
}
