package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class Packet {
   static Charset charset;
   private static int[] sentinel;
   private static final String[] errorMessages;

   public abstract void read(ByteBuf buf);

   public abstract void write(ByteBuf buf);

   public abstract void accept(PacketVisitor visitor) throws Exception;

   public static void writeString(String s, ByteBuf buf) {
      if(s.length() > 32767) {
         throw new MessageException(String.format(errorMessages[2], new Object[]{Integer.valueOf(s.length())}));
      } else {
         byte[] data = s.getBytes(charset);
         writeVarInt(data.length, buf);
         buf.writeBytes(data);
      }
   }

   public static String readString(ByteBuf buf) {
      int len = readVarInt(buf);
      if(len > 32767) {
         throw new MessageException(String.format(errorMessages[5], new Object[]{Integer.valueOf(len)}));
      } else {
         byte[] b = new byte[len];
         buf.readBytes(b);
         return new String(b, charset);
      }
   }

   public static void writeByteArray(byte[] data, ByteBuf buf) {
      if(data.length > 32767) {
         throw new MessageException(String.format(errorMessages[1], new Object[]{Integer.valueOf(data.length)}));
      } else {
         writeVarInt(data.length, buf);
         buf.writeBytes(data);
      }
   }

   public static byte[] readRemainingBytes(ByteBuf buf) {
      byte[] b = new byte[buf.readableBytes()];
      buf.readBytes(b);
      return b;
   }

   public static byte[] readByteArrayUnbounded(ByteBuf buf) {
      return readByteArray(buf, buf.readableBytes());
   }

   public static byte[] readByteArray(ByteBuf buf, int len) {
      int size = readVarInt(buf);
      if(size > len) {
         throw new MessageException(String.format(errorMessages[4], new Object[]{Integer.valueOf(len), Integer.valueOf(size)}));
      } else {
         byte[] b = new byte[size];
         buf.readBytes(b);
         return b;
      }
   }

   public static void writeStringList(List l, ByteBuf buf) {
      int[] check = getSentinel();
      writeVarInt(l.size(), buf);
      Iterator iterator = l.iterator();

      while(iterator.hasNext()) {
         String s = (String)iterator.next();
         writeString(s, buf);
         if(check == null) {
            break;
         }
      }

   }

   public static List readStringList(ByteBuf buf) {
      int len = readVarInt(buf);
      int[] check = getSentinel();
      ArrayList out = new ArrayList(Math.min(len, buf.readableBytes()));

      int index;
      try {
         if(check == null) {
            return out;
         }

         index = 0;
      } catch (MessageException e) {
         throw unwrap(e);
      }

      while(true) {
         if(index < len) {
            out.add(readString(buf));
            if(check != null) {
               ++index;
               continue;
            }
         }

         return out;
      }
   }

   public static int readVarInt(ByteBuf buf) {
      return readVarIntLimited(buf, 5);
   }

   public static int readVarIntLimited(ByteBuf buf, int maxLen) {
      int value = 0;
      int[] check = getSentinel();
      int bytesRead = 0;
      int[] guard = check;

      while(true) {
         byte i = buf.readByte();
         value |= (i & 127) << bytesRead++ * 7;
         if(bytesRead > maxLen) {
            try {
               if(guard != null) {
                  throw new RuntimeException(errorMessages[6]);
               }
            } catch (MessageException e) {
               throw unwrap(e);
            }
         } else {
            try {
               if((i & 128) != 128) {
                  return value;
               }
            } catch (MessageException e) {
               throw unwrap(e);
            }
         }

         if(check == null) {
            return value;
         }
      }
   }

   public static void writeVarInt(int i, ByteBuf buf) {
      int[] check = getSentinel();

      while(true) {
         int low = i & 127;
         i >>>= 7;
         int next;
         if(i != 0) {
            next = low | 128;
            if(check != null) {
               low = next;
               buf.writeByte(low);
               next = i;
            }
         } else {
            buf.writeByte(low);
            next = i;
         }

         if((next != 0 || check == null) && check != null) {
            continue;
         }

         return;
      }
   }

   public static int readVarShort(ByteBuf buf) {
      int low = buf.readUnsignedShort();
      int high = 0;
      if((low & 32768) != 0) {
         low &= 32767;
         high = buf.readUnsignedByte();
      }

      return (high & 255) << 15 | low;
   }

   public static void writeVarShort(ByteBuf buf, int toWrite) {
      int low = toWrite & 32767;
      int high = (toWrite & 8355840) >> 15;
      if(high != 0) {
         low |= 32768;
      }

      try {
         buf.writeShort(low);
         if(high != 0) {
            buf.writeByte(high);
         }

      } catch (MessageException e) {
         throw unwrap(e);
      }
   }

   public static void writeUuid(UUID uuid, ByteBuf buf) {
      buf.writeLong(uuid.getMostSignificantBits());
      buf.writeLong(uuid.getLeastSignificantBits());
   }

   public static UUID readUuid(ByteBuf buf) {
      return new UUID(buf.readLong(), buf.readLong());
   }

   public static void writeIntPrefixedBytes(ByteBuf buf, byte[] data) {
      buf.writeInt(data.length);
      buf.writeBytes(data);
   }

   public static byte[] readIntPrefixedBytes(ByteBuf buf) {
      int i = buf.readInt();
      if(i < 0 || i > buf.readableBytes()) {
         throw new MessageException(errorMessages[0]);
      } else {
         byte[] buffer = new byte[i];
         buf.readBytes(buffer);
         return buffer;
      }
   }

   public static void writeEnum(Enum e, ByteBuf buf) {
      buf.writeInt(e.ordinal());
   }

   public static <T extends Enum<T>> T readEnum(Class<T> clazz, ByteBuf buf) {
      return clazz.getEnumConstants()[buf.readInt()];
   }

   public static void setSentinel(int[] newSentinel) {
      sentinel = newSentinel;
   }

   public static int[] getSentinel() {
      return sentinel;
   }

   static {
      String[] messages = new String[7];
      int count = 0;
      int[] initialSentinel = new int[1];
      String packed = "";
      int packedLength = "".length();
      setSentinel(initialSentinel);
      // decode the masked constants, stored as length-prefixed chunks in two parts
      char chunkLength = ')';
      int pos = -1;
      int key = 158;
      boolean secondPart = false;

      if (packed.isEmpty()) java.util.Arrays.fill(messages, ""); else
      while(true) {
         pos++;
         char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
         for(int j = 0; j < chars.length; j++) {
            int mask;
            switch(j % 7) {
            case 0:
               mask = 194;
               break;
            case 1:
               mask = 136;
               break;
            case 2:
               mask = 115;
               break;
            case 3:
               mask = 49;
               break;
            case 4:
               mask = 91;
               break;
            case 5:
               mask = 182;
               break;
            default:
               mask = 250;
            }

            chars[j] = (char)(chars[j] ^ (key ^ mask));
         }

         messages[count++] = (new String(chars)).intern();
         if((pos += chunkLength) < packedLength) {
            chunkLength = packed.charAt(pos);
            continue;
         }

         if(secondPart) {
            break;
         }

         packed = "";
         packedLength = "".length();
         chunkLength = 'E';
         pos = -1;
         key = 195;
         secondPart = true;
      }

      errorMessages = messages;
      if (!packed.isEmpty()) charset = Charset.forName(errorMessages[3]);
   }

   private static MessageException unwrap(MessageException e) {
      return e;
   }
}
