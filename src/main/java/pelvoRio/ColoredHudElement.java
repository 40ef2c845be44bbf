package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.awt.Color;

public class ColoredHudElement extends HudElement {
    boolean enabled;
    int red;
    int green;
    int blue;
    int argb;
    
    public boolean isRainbow() {
        return this.enabled;
    }
    
    public void setRainbow(final boolean enabled) {
        this.enabled = enabled;
    }
    
    // red channel of an HSV colour whose hue cycles once per second
    public int getRed() {
        if (this.isRainbow()) {
            final float saturation = 0.8f;
            final float brightness = 0.8f;
            final float hue = System.currentTimeMillis() % 1000L / 1000.0f;
            final float sector = (hue - (float)Math.floor(hue)) * 6.0f;
            final float fraction = sector - (float)Math.floor(sector);
            final float p = brightness * (1.0f - saturation);
            final float q = brightness * (1.0f - saturation * fraction);
            final float t = brightness * (1.0f - saturation * (1.0f - fraction));
            switch ((int)sector) {
                case 0:
                    return (int)(brightness * 255.0f + 0.5f);
                case 1:
                    return (int)(q * 255.0f + 0.5f);
                case 2:
                    return (int)(p * 255.0f + 0.5f);
                case 3:
                    return (int)(p * 255.0f + 0.5f);
                case 4:
                    return (int)(t * 255.0f + 0.5f);
                case 5:
                    return (int)(brightness * 255.0f + 0.5f);
                default:
                    return 0;
            }
        }
        return this.red;
    }
    
    public int getRainbowRgb() {
        if (this.isRainbow()) {
            return Color.HSBtoRGB((float)(System.currentTimeMillis() % 1000L) / 1000.0f, 0.8f, 0.8f);
        }
        return this.argb;
    }
    
    public void setRed(final int red) {
        this.red = red;
        this.argb = (0xFF000000 | (this.getRed() & 0xFF) << 16 | (this.getGreen() & 0xFF) << 8 | (this.getBlue() & 0xFF) << 0);
    }
    
    // green channel of an HSV colour whose hue cycles once per second
    public int getGreen() {
        if (this.isRainbow()) {
            final float saturation = 0.8f;
            final float brightness = 0.8f;
            final float hue = System.currentTimeMillis() % 1000L / 1000.0f;
            final float sector = (hue - (float)Math.floor(hue)) * 6.0f;
            final float fraction = sector - (float)Math.floor(sector);
            final float p = brightness * (1.0f - saturation);
            final float q = brightness * (1.0f - saturation * fraction);
            final float t = brightness * (1.0f - saturation * (1.0f - fraction));
            switch ((int)sector) {
                case 0:
                    return (int)(t * 255.0f + 0.5f);
                case 1:
                    return (int)(brightness * 255.0f + 0.5f);
                case 2:
                    return (int)(brightness * 255.0f + 0.5f);
                case 3:
                    return (int)(q * 255.0f + 0.5f);
                case 4:
                    return (int)(p * 255.0f + 0.5f);
                case 5:
                    return (int)(p * 255.0f + 0.5f);
                default:
                    return 0;
            }
        }
        return this.green;
    }
    
    public void setGreen(final int green) {
        this.green = green;
        this.argb = (0xFF000000 | (this.getRed() & 0xFF) << 16 | (this.getGreen() & 0xFF) << 8 | (this.getBlue() & 0xFF) << 0);
    }
    
    // blue channel of an HSV colour whose hue cycles once per second
    public int getBlue() {
        if (this.isRainbow()) {
            final float saturation = 0.8f;
            final float brightness = 0.8f;
            final float hue = System.currentTimeMillis() % 1000L / 1000.0f;
            final float sector = (hue - (float)Math.floor(hue)) * 6.0f;
            final float fraction = sector - (float)Math.floor(sector);
            final float p = brightness * (1.0f - saturation);
            final float q = brightness * (1.0f - saturation * fraction);
            final float t = brightness * (1.0f - saturation * (1.0f - fraction));
            switch ((int)sector) {
                case 0:
                    return (int)(p * 255.0f + 0.5f);
                case 1:
                    return (int)(p * 255.0f + 0.5f);
                case 2:
                    return (int)(t * 255.0f + 0.5f);
                case 3:
                    return (int)(brightness * 255.0f + 0.5f);
                case 4:
                    return (int)(brightness * 255.0f + 0.5f);
                case 5:
                    return (int)(q * 255.0f + 0.5f);
                default:
                    return 0;
            }
        }
        return this.blue;
    }
    
    public void setBlue(final int blue) {
        this.blue = blue;
        this.argb = (0xFF000000 | (this.getRed() & 0xFF) << 16 | (this.getGreen() & 0xFF) << 8 | (this.getBlue() & 0xFF) << 0);
    }
    
    @Override
    public void readSettings(final ByteBuf buf) {
        super.readSettings(buf);
        this.enabled = buf.readBoolean();
        this.red = buf.readInt();
        this.green = buf.readInt();
        this.blue = buf.readInt();
        this.argb = (0xFF000000 | (this.getRed() & 0xFF) << 16 | (this.getGreen() & 0xFF) << 8 | (this.getBlue() & 0xFF) << 0);
    }
    
    @Override
    public void writeTo(final ByteBuf buf) {
        super.writeTo(buf);
        buf.writeBoolean(this.enabled);
        buf.writeInt(this.red);
        buf.writeInt(this.green);
        buf.writeInt(this.blue);
    }
}
