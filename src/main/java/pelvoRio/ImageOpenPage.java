package pelvoRio;

public class ImageOpenPage implements PanelPage {

   private static final String[] strings;

   final ImageWidget host;

   public ImageOpenPage(ImageWidget host) {
      this.host = host;
   }

   @Override
   public void drawSlot(TextInputScreen textInputScreen, int n, int n2, OffsetFontRenderer offsetFontRenderer) {
      offsetFontRenderer.drawString(new StringBuilder().append(n2 < 12 && n2 >= 0 ? ImageOpenPage.strings[1] : "").append(ImageOpenPage.strings[0]).toString(), 3.0f, 3.0f, -1);
   }

   @Override
   public void drawOverlay(TextInputScreen textInputScreen, OffsetFontRenderer offsetFontRenderer) {
   }

   @Override
   public void drawSlotAt(TextInputScreen textInputScreen, int n, int n2, int n3, OffsetFontRenderer offsetFontRenderer) {
      if (n2 >= 12 || n2 < 0) {
         return;
      }
      host.scheduleRefresh();
   }

   @Override
   public void drawSlotIndexed(TextInputScreen textInputScreen, int n, int n2, int n3, OffsetFontRenderer offsetFontRenderer) {
   }

   @Override
   public void drawBackground(TextInputScreen textInputScreen, OffsetFontRenderer offsetFontRenderer) {
   }

   @Override
   public void typeKey(TextInputScreen textInputScreen, int n, char c, OffsetFontRenderer offsetFontRenderer) {
   }

   @Override
   public int getWidth() {
      return 150;
   }

   @Override
   public int getHeight() {
      return 25;
   }

   // Decodes the string table: each chunk is XORed with a position-dependent key.
   static {
      String[] decoded = new String[2];
      int index = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u000f';
      int position = -1;
      if (packed.isEmpty()) java.util.Arrays.fill(decoded, ""); else
      while (true) {
         position++;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();
         for (int k = 0; k < chars.length; k++) {
            int key;
            switch (k % 7) {
               case 0:
                  key = 78;
                  break;
               case 1:
                  key = 21;
                  break;
               case 2:
                  key = 155;
                  break;
               case 3:
                  key = 220;
                  break;
               case 4:
                  key = 222;
                  break;
               case 5:
                  key = 4;
                  break;
               default:
                  key = 254;
                  break;
            }
            chars[k] = (char) (chars[k] ^ (197 ^ key));
         }
         decoded[index++] = new String(chars).intern();
         if ((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }
         break;
      }
      strings = decoded;
   }
}
