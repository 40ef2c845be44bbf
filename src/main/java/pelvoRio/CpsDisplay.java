package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class CpsDisplay extends OverlayElement {
   private static final String[] labels;

   @Override
   public float getWidth() {
      return (float)Minecraft.func_71410_x().field_71466_p.func_78256_a(labels[1]) * this.getScale();
   }

   @Override
   public float getHeight() {
      return (float)(Minecraft.func_71410_x().field_71466_p.field_78288_b - 1) * this.getScale();
   }

   @Override
   public String getTypeName() {
      return labels[0];
   }

   @Override
   public void init(Minecraft game, FontRenderer hud) {
      super.init(game, hud);
      String style = CpsCounter.leftCps + "" + CpsCounter.rightCps;
      GlStateManager.func_179094_E();
      GlStateManager.func_179152_a(this.getScale(), this.getScale(), this.getScale());
      String text;
      if (this.isMirrored()) {
         text = style + labels[2];
      } else {
         text = labels[3] + style;
      }

      float posX = this.getPosX() / this.getScale();
      float posY = this.getPosY() / this.getScale();
      int color = this.getColor();
      boolean shadow = !this.hasBackground();
      hud.func_175065_a(text, posX, posY, color, shadow);
      GlStateManager.func_179121_F();
   }

   // Decodes the obfuscated string constants, stored in two parts.
   static {
      String[] decoded = new String[4];
      int count = 0;
      String data = "";
      int dataLength = data.length();
      char chunkLength = 3;
      int offset = -1;
      int seed = 113;
      boolean secondPart = false;

      if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
      while(true) {
         ++offset;
         char[] chars = data.substring(offset, offset + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int key;
            switch(index % 7) {
            case 0:
               key = 6;
               break;
            case 1:
               key = 15;
               break;
            case 2:
               key = 254;
               break;
            case 3:
               key = 208;
               break;
            case 4:
               key = 116;
               break;
            case 5:
               key = 149;
               break;
            default:
               key = 7;
            }

            chars[index] = (char)(chars[index] ^ (seed ^ key));
         }

         decoded[count++] = new String(chars).intern();
         offset += chunkLength;
         if (offset < dataLength) {
            chunkLength = data.charAt(offset);
            continue;
         }

         if (secondPart) {
            break;
         }

         data = "";
         dataLength = data.length();
         chunkLength = 4;
         offset = -1;
         seed = 212;
         secondPart = true;
      }

      labels = decoded;
   }
}
