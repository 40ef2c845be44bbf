package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class PingDisplay extends OverlayElement {

    @Override
    public float getGap() {
        FontRenderer r = Minecraft.func_71410_x().field_71466_p;
        return r.func_78256_a(labels[0]) * getScale();
    }

    @Override
    public float getArrowSize() {
        return Minecraft.func_71410_x().field_71466_p.field_78288_b * getScale();
    }

    private static final String[] labels;

    // Decodes the string table: a first pass keyed with 46, then a second pass keyed with 244
    static {
        String[] data = new String[6];
        int index = 0;
        String payload = "";
        int length = payload.length();
        int step = 12;
        int cursor = -1;
        int secret = 46;
        boolean secondPass = false;
        if (payload.isEmpty()) java.util.Arrays.fill(data, ""); else
        while (true) {
            cursor++;
            String block = payload.substring(cursor, cursor + step);
            char[] chars = block.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mouth;
                switch (pos % 7) {
                    case 0:
                        mouth = 198;
                        break;
                    case 1:
                        mouth = 177;
                        break;
                    case 2:
                        mouth = 67;
                        break;
                    case 3:
                        mouth = 68;
                        break;
                    case 4:
                        mouth = 155;
                        break;
                    case 5:
                        mouth = 234;
                        break;
                    default:
                        mouth = 209;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (secret ^ mouth));
            }
            data[index++] = new String(chars).intern();
            cursor = cursor + step;
            if (cursor < length) {
                step = payload.charAt(cursor);
                continue;
            }
            if (secondPass) {
                break;
            }
            payload = "";
            length = payload.length();
            step = 3;
            cursor = -1;
            secret = 244;
            secondPass = true;
        }
        labels = data;
    }

    @Override
    public String getLabel() {
        return labels[5];
    }

    @Override
    public void init(Minecraft client, FontRenderer r) {
        int value = ClientState.tracker.getPing();
        if (value < 0 && !(Minecraft.func_71410_x().field_71462_r instanceof HudEditScreen))
            return;
        super.init(client, r);
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(getScale(), getScale(), getScale());
        String text = isFormatting() ?
                new StringBuilder().append(value > 200 ? labels[3] : "").append(String.valueOf(value)).append(labels[4]).toString()
                : new StringBuilder().append(labels[2]).append(value > 200 ? labels[3] : "").append(value >= 0 ? String.valueOf(value) : labels[1]).toString();
        r.func_175065_a(text, getX() / getScale(), getY() / getScale(), getColor(), !isShadowless());
        GlStateManager.func_179121_F();
    }

}
