package pelvoRio;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class TextElement extends OverlayElement {
   private static final String label;
   private String text;

   public TextElement() {
   }

   public TextElement(String text) {
      this.text = text;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   @Override
   public String getTypeName() {
      return label;
   }

   @Override
   public void writeTo(ByteBuf buffer) {
      super.writeTo(buffer);
      writeString(this.getText(), buffer);
   }

   @Override
   public void readSettings(ByteBuf buffer) {
      super.readSettings(buffer);
      this.setText(readString(buffer));
   }

   @Override
   public float getWidth() {
      return (float)Minecraft.func_71410_x().field_71466_p.func_78256_a(this.getText()) * this.getScale();
   }

   @Override
   public float getHeight() {
      return (float)Minecraft.func_71410_x().field_71466_p.field_78288_b * this.getScale();
   }

   @Override
   public void init(Minecraft mc, FontRenderer hud) {
      super.init(mc, hud);
      GlStateManager.func_179094_E();
      GlStateManager.func_179152_a(this.getScale(), this.getScale(), this.getScale());
      String text = this.getText();
      float posX = this.getPosX() / this.getScale();
      float posY = this.getPosY() / this.getScale();
      int color = this.getColor();
      boolean shadow = !this.hasBackground();
      hud.func_175065_a(text, posX, posY, color, shadow);
      GlStateManager.func_179121_F();
   }

   @Override
   public void bindPage() {
      this.setPage(new TextModulePage(this));
   }

   // Decodes the obfuscated type name.
   static {
      char[] chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         int key;
         switch(index % 7) {
         case 0:
            key = 120;
            break;
         case 1:
            key = 114;
            break;
         case 2:
            key = 222;
            break;
         case 3:
            key = 8;
            break;
         case 4:
            key = 106;
            break;
         case 5:
            key = 104;
            break;
         default:
            key = 244;
         }

         chars[index] = (char)(chars[index] ^ (23 ^ key));
      }

      label = new String(chars).intern();
   }
}
