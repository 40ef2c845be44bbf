/*
 * Carries a name, two lists of PlayerInfo entries, a MatchInfo and a boolean, and converts them to
 * and from a Netty ByteBuf in one fixed order. write emits the name, the primary count and
 * entries, the secondary count and entries, the location and then the flag, and read consumes them
 * in that same order. accept hands the packet to a PacketVisitor. The static int array cache is
 * fetched at the start of read and write and steers their loops; the static initializer gives it a
 * one-element array if it is unset.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataListPacket extends Packet {
   /**
    * Holds PlayerInfo objects, because write casts every element to PlayerInfo.
    */
   List primaryItems;
   List secondaryItems;
   String name;
   MatchInfo location;
   boolean enabled;
   private static int[] cache;

   static {
      if (getCache() == null) {
         setCache(new int[1]);
      }
   }

   public DataListPacket() {
   }

   public DataListPacket(List primaryItems, List secondaryItems, String name, MatchInfo location, boolean enabled) {
      this.primaryItems = primaryItems;
      this.name = name;
      this.location = location;
      this.secondaryItems = secondaryItems;
      this.enabled = enabled;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public List getSecondaryItems() {
      return this.secondaryItems;
   }

   public MatchInfo getLocation() {
      return this.location;
   }

   public List getPrimaryItems() {
      return this.primaryItems;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public void read(ByteBuf buf) {
      int[] flags = getCache();
      this.name = this.readString(buf);
      // Each read creates new lists rather than adding to the old ones, so reading into a reused
      // instance replaces what it held.
      this.primaryItems = new ArrayList<>();
      // The count is a signed int taken straight from the buffer; zero or a negative value leaves
      // the list empty.
      int primaryCount = buf.readInt();

      // While the cache is set, each pass reads one PlayerInfo and continues until the count
      // reaches zero; the secondary list is then created and the loop exits.
      while(true) {
         if (primaryCount > 0) {
            try {
               this.primaryItems.add((new PlayerInfo()).readFrom(buf));
               --primaryCount;
               if (flags == null) {
                  break;
               }

               if (flags != null) {
                  continue;
               }
            } catch (NativeCallException e) {
               throw unwrap(e);
            }
         }

         this.secondaryItems = new ArrayList<>();
         break;
      }

      int secondaryCount = buf.readInt();

      while(true) {
         if (secondaryCount > 0) {
            try {
               this.secondaryItems.add((new PlayerInfo()).readFrom(buf));
               --secondaryCount;
               if (flags == null) {
                  break;
               }

               if (flags != null) {
                  continue;
               }
            } catch (NativeCallException e) {
               throw unwrap(e);
            }
         }

         // Location and flag come only after both lists, matching the order in which write emits
         // them.
         this.location = (new MatchInfo()).read(buf);
         this.enabled = buf.readBoolean();
         break;
      }

      try {
         if (TextInputScreen.getStrings() == null) {
            setCache(new int[2]);
         }

      } catch (NativeCallException e) {
         throw unwrap(e);
      }
   }

   @Override
   public void write(ByteBuf buf) {
      int[] flags = getCache();
      this.writeString(this.getName(), buf);
      // Each size is written before its entries so that read knows how many to consume; for
      // example, two primary items and no secondary items give name, 2, two entries, 0, location,
      // flag.
      buf.writeInt(this.getPrimaryItems().size());
      Iterator iterator = this.getPrimaryItems().iterator();

      while(true) {
         if (iterator.hasNext()) {
            // A list element that is not a PlayerInfo fails here with ClassCastException.
            PlayerInfo item = (PlayerInfo)iterator.next();

            try {
               item.writeTo(buf);
               if (flags == null) {
                  break;
               }

               if (flags != null) {
                  continue;
               }
            } catch (NativeCallException e) {
               throw unwrap(e);
            }

            TextInputScreen.setStrings(new String[3]);
         }

         buf.writeInt(this.getSecondaryItems().size());
         break;
      }

      for (PlayerInfo item : (List<PlayerInfo>)this.getSecondaryItems()) {
         try {
            item.writeTo(buf);
            if (flags == null) {
               return;
            }

            if (flags != null) {
               continue;
            }
         } catch (NativeCallException e) {
            throw unwrap(e);
         }

         break;
      }

      this.getLocation().write(buf);
      buf.writeBoolean(this.isEnabled());
   }

   @Override
   public void accept(PacketVisitor visitor) throws Exception {
      visitor.visit(this);
   }

   public static void setCache(int[] value) {
      cache = value;
   }

   public static int[] getCache() {
      return cache;
   }

   private static NativeCallException unwrap(NativeCallException e) {
      return e;
   }
}
