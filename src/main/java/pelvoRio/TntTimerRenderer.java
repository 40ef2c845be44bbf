package pelvoRio;

import java.text.DecimalFormat;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderTNTPrimed;
import net.minecraft.entity.item.EntityTNTPrimed;

public class TntTimerRenderer extends RenderTNTPrimed {
   private static DecimalFormat formatter;
   private static final String[] labels;
   private static boolean enabled;

   public TntTimerRenderer(RenderManager renderManager) {
      super(renderManager);
   }

   @Override
   public void func_76986_a(EntityTNTPrimed entity, double x, double y, double z, float yaw, float tickDelta) {
      super.func_76986_a(entity, x, y, z, yaw, tickDelta);
      if (!Settings.tnt_isActivated) return;
      StringBuilder builder = new StringBuilder();
      String[] strings = labels;
      String text = builder.append(strings[2]).append(formatter.format(entity.func_184536_l() / 20.0F)).append(strings[0]).toString();
      func_147906_a(entity, text, x, y, z, 64);
   }

   public static void setEnabled(boolean enabled) {
      TntTimerRenderer.enabled = enabled;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static boolean isDisabled() {
      return !isEnabled();
   }

   // Decodes the obfuscated string constants.
   static {
      String[] decoded = new String[3];
      int count = 0;
      String data = "";
      int dataLength = data.length();
      setEnabled(false);
      char chunkLength = 3;
      int offset = -1;

      if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
      while(true) {
         ++offset;
         char[] chars = data.substring(offset, offset + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int key;
            switch(index % 7) {
            case 0:
               key = 150;
               break;
            case 1:
               key = 37;
               break;
            case 2:
               key = 110;
               break;
            case 3:
               key = 143;
               break;
            case 4:
               key = 105;
               break;
            case 5:
               key = 102;
               break;
            default:
               key = 135;
            }

            chars[index] = (char)(chars[index] ^ (226 ^ key));
         }

         decoded[count++] = new String(chars).intern();
         offset += chunkLength;
         if (offset >= dataLength) {
            break;
         }

         chunkLength = data.charAt(offset);
      }

      labels = decoded;
      formatter = new DecimalFormat(labels[1]);
   }
}
