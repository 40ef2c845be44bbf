package pelvoRio;

import io.netty.buffer.ByteBuf;

public class NamedTypedPacket extends Packet {
   String name;
   DataType type;
   private static int[] sentinel2 = getSentinel2() != null?new int[1]:getSentinel2();

   public NamedTypedPacket() {
   }

   public NamedTypedPacket(String name, DataType type) {
      this.name = name;
      this.type = type;
   }

   public DataType getType() {
      return this.type;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public void read(ByteBuf in) {
      this.type = readEnum(DataType.class, in);
      int[] sentinel = getSentinel2();
      this.name = readString(in);
      int[] check = sentinel;

      try {
         if(check != null) {
            TextInputScreen.setStrings(new String[2]);
         }

      } catch (ParseException e) {
         throw unwrap(e);
      }
   }

   @Override
   public void write(ByteBuf out) {
      writeEnum(this.getType(), out);
      writeString(this.getName(), out);
   }

   @Override
   public void accept(PacketVisitor visit) throws Exception {
      visit.visit(this);
   }

   public static void setSentinel2(int[] sentinel) {
      sentinel2 = sentinel;
   }

   public static int[] getSentinel2() {
      return sentinel2;
   }

   private static ParseException unwrap(ParseException e) {
      return e;
   }
}
