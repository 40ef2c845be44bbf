package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.util.ResourceLocation;

public class ScaledTextRenderer {

    protected TextInputScreen owner;
    float x,y,width,height;
    public float scale = 1;

    public TextInputScreen getOwner(){
        return owner;
    }

    public ScaledTextRenderer(TextInputScreen owner, float x, float y, float width, float height) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x * scale;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y * scale;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width * scale;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height * scale;
    }


    public void setHeight(float height) {
        this.height = height;
    }

    public void drawRect(float x, float y, float x2, float y2, int color) {
        // Nothing to draw when the rectangle lies fully outside the bounds
        if(y2 < getY() || x2 < getX() || x > getX()+getWidth() || y > getY() + getHeight())
            return;
        if(y < getY())
            y = getY();
        if(x < getX())
            x = getX();
        if(x2 > getX()+getWidth())
            x2 = getX()+getWidth();
        if(y2 > getY() + getHeight())
            y2 = getY() + getHeight();
        if (x < x2) {
            float i = x;
            x = x2;
            x2 = i;
        }

        if (y < y2) {
            float j = y;
            y = y2;
            y2 = j;
        }

        float f3 = (float)(color >> 24 & 255) / 255.0F;
        float f = (float)(color >> 16 & 255) / 255.0F;
        float f1 = (float)(color >> 8 & 255) / 255.0F;
        float f2 = (float)(color & 255) / 255.0F;
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer worldrenderer = tessellator.func_178180_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179131_c(f, f1, f2, f3);
        worldrenderer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        worldrenderer.func_181662_b(x, y2, 0.0D).func_181675_d();
        worldrenderer.func_181662_b(x2, y2, 0.0D).func_181675_d();
        worldrenderer.func_181662_b(x2, y, 0.0D).func_181675_d();
        worldrenderer.func_181662_b(x, y, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }
    public void drawTexturedRect(float x, float y, float w, float h)
    {
        if(y + h < getY() || x + w < getX() || x > getX()+getWidth() || y > getY() + getHeight())
            return;
        float f3 = 1/w;
        float f = 1/h;
        // Offsets of the clipped part, used to shift the texture coordinates
        float dx = 0;
        float dy = 0;
        if(y < getY()) {
            dy = getY() - y;
            y = getY();
            h -= dy;
        }
        if(x < getX()){
            dx = getX() - x;
            x = getX();
            w -= dx;
        }
        if(x+w > getX()+getWidth())
            w -= x+w - (getX()+getWidth());
        if(y + h > getY() + getHeight())
            h -= y+h - (getY()+getHeight());
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer worldrenderer = tessellator.func_178180_c();
        worldrenderer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        worldrenderer.func_181662_b((x + 0), (y + h), 0).func_187315_a((0+dx)*f3, (h+dy)*f).func_181675_d();
        worldrenderer.func_181662_b((x + w), (y + h), 0).func_187315_a((w+dx)*f3, (h+dy)*f).func_181675_d();
        worldrenderer.func_181662_b((x + w), (y + 0), 0).func_187315_a((w+dx)*f3, (dy+0)*f).func_181675_d();
        worldrenderer.func_181662_b((x + 0), (y + 0), 0).func_187315_a((0+dx)*f3, (0+dy)*f).func_181675_d();
        tessellator.func_78381_a();
    }

    public void drawRectFromColor(float x, float y, float x2, float y2, Color2 c2) {
        drawRectRgba(x, y, x2, y2, c2.getRed(), c2.getGreen(), c2.getBlue(), c2.getAlpha());
    }

    static UnicodeFontRenderer fontRenderer = null;
    static {
        fontRenderer = new UnicodeFontRenderer(net.minecraft.client.Minecraft.func_71410_x().field_71474_y,
                new ResourceLocation(decode("", 49, new int[] {95, 207, 30, 240, 64, 22, 72})),
                net.minecraft.client.Minecraft.func_71410_x().field_71446_o,
                net.minecraft.client.Minecraft.func_71410_x().func_152349_b());

        ((IReloadableResourceManager) net.minecraft.client.Minecraft.func_71410_x().func_110442_L()).func_110542_a(fontRenderer);
    }

    // Each character is XORed with the key and a mask picked by its position
    private static String decode(String text, int key, int[] masks) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key ^ masks[i % masks.length]));
        }
        return new String(chars).intern();
    }


    public void drawString(String text, float x, float y, int color) {
        fontRenderer.drawString(this, text, x, y, color);
    }


    public void drawStringWithShadow(String text, float x, float y, int color) {
        fontRenderer.drawStringWithShadow(this, text, x, y, color);
    }
    public float drawScaledString(String text, float x, float y, int color, boolean shadow, float width, float height)
    {
        float ratio = 1f;
        if(width != -1)
            ratio = width / fontRenderer.getStringWidth(text);
        if(height != -1){
            float ratio2 = height/fontRenderer.fontHeight;
            if(width == -1 || ratio2 < ratio){
                ratio = ratio2;
            }
        }
        if(ratio != 1f) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(ratio, ratio, ratio);
        }
        scale = 1/ratio;
        if(shadow)
            drawStringWithShadow(text, x/ratio, y/ratio, color);
        else
            drawString(text, x/ratio, y/ratio, color);
        scale = 1;
        if(ratio != 1f)
            GlStateManager.func_179121_F();
        return ratio;
    }

    public float drawScaledStringCentered(String text, float x, float y, int color, boolean shadow, float width, float height)
    {
        float ratio = 1f;
        if(width != -1)
            ratio = width / fontRenderer.getStringWidth(text);
        if(height != -1){
            float ratio2 = height/fontRenderer.fontHeight;
            if(width == -1 || ratio2 < ratio){
                ratio = ratio2;
            }
        }
        if(ratio != 1f){
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(ratio, ratio, ratio);
        }
        scale = 1/ratio;
        x-= fontRenderer.getStringWidth(text)/2 * ratio;
        if(shadow)
            drawStringWithShadow(text, x/ratio, y/ratio - fontRenderer.fontHeight/2, color);
        else
            drawString(text, x/ratio, y/ratio - fontRenderer.fontHeight/2, color);
        scale = 1;
        if(ratio != 1f)
            GlStateManager.func_179121_F();
        return ratio;
    }
    public float drawScaledStringWithOffset(String text, float x, float y, int color, boolean shadow, float width, float height)
    {
        float ratio = 1f;
        if(width != -1)
            ratio = width / fontRenderer.getStringWidth(text);
        if(height != -1){
            float ratio2 = height/fontRenderer.fontHeight;
            if(width == -1 || ratio2 < ratio){
                ratio = ratio2;
            }
        }
        if(ratio != 1f){
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(ratio, ratio, ratio);
        }
        scale = 1/ratio;
        if(shadow)
            drawStringWithShadow(text, x/ratio, y/ratio - 5, color);
        else
            drawString(text, x/ratio, y/ratio - 5, color);
        scale = 1;
        if(ratio != 1f)
            GlStateManager.func_179121_F();
        return ratio;
    }
    public void drawRectRgba(float x, float y, float x2, float y2, float f, float f1, float f2, float f3)
    {
        if(y2 < getY() || x2 < getX() || x > getX()+getWidth() || y > getY() + getHeight())
            return;
        if(y < getY())
            y = getY();
        if(x < getX())
            x = getX();
        if(x2 > getX()+getWidth())
            x2 = getX()+getWidth();
        if(y2 > getY() + getHeight())
            y2 = getY() + getHeight();
        if (x < x2)
        {
            float i = x;
            x = x2;
            x2 = i;
        }

        if (y < y2)
        {
            float j = y;
            y = y2;
            y2 = j;
        }

        float f4 = f;
        float f5 = f1;
        float f6 = f2;
        float f7 = f3;
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer worldrenderer = tessellator.func_178180_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179131_c(f4, f5, f6, f7);
        worldrenderer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        worldrenderer.func_181662_b(x, y2, 0.0D).func_181675_d();
        worldrenderer.func_181662_b(x2, y2, 0.0D).func_181675_d();
        worldrenderer.func_181662_b(x2, y, 0.0D).func_181675_d();
        worldrenderer.func_181662_b(x, y, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }
}
