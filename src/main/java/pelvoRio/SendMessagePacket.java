/*
 * Carries one text string, encoded and decoded by the inherited Packet readString and writeString
 * helpers, and passes itself to a PacketVisitor through accept.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

public class SendMessagePacket extends Packet {
   String text;

   public SendMessagePacket() {
   }

   public SendMessagePacket(String text) {
      this.text = text;
   }

   public String getText() {
      return this.text;
   }

   @Override
   public void read(ByteBuf buf) {
      this.text = this.readString(buf);
   }

   @Override
   public void write(ByteBuf buf) {
      this.writeString(this.getText(), buf);
   }

   @Override
   public void accept(PacketVisitor visitor) throws Exception {
      visitor.visit(this);
   }
}
