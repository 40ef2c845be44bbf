package pelvoRio;

public class HudStrings {
   public static String primaryText;
   public static String secondaryText;
   public static String headerText;
   public static String footerText;

   // Decodes the packed string table into the public fields
   static {
      String[] decoded = new String[4];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '%';
      int offset = -1;
      if (packed.isEmpty()) { java.util.Arrays.fill(decoded, ""); primaryText = decoded[2]; secondaryText = decoded[3]; headerText = decoded[0]; footerText = decoded[1]; } else
      decode:
      while (true) {
         int key = 118;
         offset++;
         String chunk = packed.substring(offset, offset + chunkLength);
         int stage = -1;
         while (true) {
            int currentStage = stage;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int currentKey = key;
            int index = 0;
            while (true) {
               if (charCount <= index) {
                  String value = new String(chars).intern();
                  switch (currentStage) {
                     case 0:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                           chunkLength = packed.charAt(offset);
                           break;
                        }
                        primaryText = decoded[2];
                        secondaryText = decoded[3];
                        headerText = decoded[0];
                        footerText = decoded[1];
                        break decode;
                     default:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                           chunkLength = packed.charAt(offset);
                           continue decode;
                        }
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u001c';
                        offset = -1;
                        break;
                  }
                  key = 95;
                  offset++;
                  chunk = packed.substring(offset, offset + chunkLength);
                  stage = 0;
                  break;
               }
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 19;
                     break;
                  case 1:
                     mask = 121;
                     break;
                  case 2:
                     mask = 235;
                     break;
                  case 3:
                     mask = 154;
                     break;
                  case 4:
                     mask = 200;
                     break;
                  case 5:
                     mask = 36;
                     break;
                  default:
                     mask = 13;
                     break;
               }
               chars[index] = (char) (chars[index] ^ (currentKey ^ mask));
               index++;
            }
         }
      }
   }
}
