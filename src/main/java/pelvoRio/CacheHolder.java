package pelvoRio;

import io.netty.buffer.ByteBuf;

public class CacheHolder extends Packet {
   private static TextInputScreen[] cache = getCache() == null?new TextInputScreen[1]:getCache();

   @Override
   public void readFrom(ByteBuf in) {
   }

   @Override
   public void writeTo(ByteBuf out) {
   }

   @Override
   public void handle(PacketVisitor visit) throws Exception {
      visit.handlePacket(this);
   }

   public static void setCache(TextInputScreen[] newCache) {
      cache = newCache;
   }

   public static TextInputScreen[] getCache() {
      return cache;
   }
}
