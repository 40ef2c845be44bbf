package pelvoRio;

public final class PathUtils {
   private static final String[] STRINGS;

   public static String resolveDataPath(String suffix) {
      boolean wasStopped = SetupWindow.isStopped();

      String os = System.getProperty(STRINGS[2]).toLowerCase();

      String base;
      try {
         if (os.contains(STRINGS[5])) {
            return System.getProperty(STRINGS[4]) + STRINGS[3] + suffix;
         }
      } catch (NativeCallException ex) {
         throw rethrow(ex);
      }

      try {
         if (os.contains(STRINGS[6])) {
            base = System.getProperty(STRINGS[4]) + STRINGS[1] + suffix;
            return base;
         }
      } catch (NativeCallException ex) {
         throw rethrow(ex);
      }

      try {
         StringBuilder builder = new StringBuilder();
         base = builder.append(System.getProperty(STRINGS[4])).append(STRINGS[0]).append(suffix).toString();
         if (TextInputScreen.getStrings() != null) {
            return base;
         }
      } catch (NativeCallException ex) {
         try {
            throw rethrow(ex);
         } catch (NativeCallException inner) {
            throw rethrow(inner);
         }
      }

      SetupWindow.setReady(!wasStopped);
      return base;
   }

   private static NativeCallException rethrow(NativeCallException ex) {
      return ex;
   }

   // Decodes the string table used by this class.
   static {
      String[] decoded = new String[7];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0002';
      int pos = -1;
      if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
      outer:
      while (true) {
         int key = 135;
         pos++;
         String chunk = data.substring(pos, pos + chunkLength);
         int mode = -1;
         while (true) {
            char[] chars = chunk.toCharArray();
            for (int index = 0; index < chars.length; index++) {
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 38;
                     break;
                  case 1:
                     mask = 67;
                     break;
                  case 2:
                     mask = 228;
                     break;
                  case 3:
                     mask = 151;
                     break;
                  case 4:
                     mask = 7;
                     break;
                  case 5:
                     mask = 223;
                     break;
                  default:
                     mask = 164;
                     break;
               }
               chars[index] = (char)(chars[index] ^ (key ^ mask));
            }

            String value = new String(chars).intern();
            switch (mode) {
               case 0:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < dataLength) {
                     chunkLength = data.charAt(pos);
                     break;
                  }
                  break outer;
               default:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < dataLength) {
                     chunkLength = data.charAt(pos);
                     continue outer;
                  }
                  data = "";
                  dataLength = "".length();
                  chunkLength = '\u0003';
                  pos = -1;
                  break;
            }
            key = 149;
            pos++;
            chunk = data.substring(pos, pos + chunkLength);
            mode = 0;
         }
      }
      STRINGS = decoded;
   }



}
