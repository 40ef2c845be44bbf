package pelvoRio;

import io.netty.buffer.ByteBuf;

public class ClientInfoRequestPacket extends Packet {
   private static TextInputScreen[] cache = getCache() == null?new TextInputScreen[1]:getCache();

   @Override
   public void read(ByteBuf in) {
   }

   @Override
   public void write(ByteBuf out) {
   }

   @Override
   public void accept(PacketVisitor visit) throws Exception {
      visit.visit(this);
   }

   public static void setCache(TextInputScreen[] newCache) {
      cache = newCache;
   }

   public static TextInputScreen[] getCache() {
      return cache;
   }
}
