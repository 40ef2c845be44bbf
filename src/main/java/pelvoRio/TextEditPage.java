/*
 * A panel page that edits a TextElement's text in a GuiTextField and shows a button that leads
 * back. drawSlot creates the field the first time it runs, 3 pixels inside the font's current
 * offset and filled with the host's text. On later draws it moves the field whenever that offset
 * differs from the offset it was created at. typeKey forwards each key to the field and copies the
 * field's contents back into the host, so it depends on drawSlot having run first. A click inside
 * the button box calls host.goBack; other clicks are passed on to the field.
 */
package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;

public class TextEditPage implements PanelPage {

    /**
     * Stays null until the first drawSlot call creates it.
     */
    GuiTextField textField;
    final TextElement host;
    /**
     * The font offset recorded when textField was created.
     */
    float lastX, lastY;

    public TextEditPage(TextElement host) {
        this.host = host;
        // Black at half opacity, drawn behind the field.
        this.background = new Color2(0, 0, 0, 0.5f);
    }

    private static final String title = decodeString("");


    Color2 background;

    @Override
    public void drawSlot(TextInputScreen screen, int x, int y, OffsetFontRenderer font) {
        String o = HudElement.getTitle();
        // keep the text field aligned with the element's current offset
        move:
        {
            if (textField == null) {
                lastX = font.getX();
                lastY = font.getY();

                // A 144 by 20 field with id -5, placed 3 pixels in from the font offset on both
                // axes.
                textField = new GuiTextField(-5, Minecraft.func_71410_x().field_71466_p, (int) font.getX() + 3, (int) font.getY() + 3, 144, 20);
                textField.func_146203_f(50);
                textField.func_146185_a(false);
                textField.func_146195_b(true);
                textField.func_146180_a(host.getText()
                        .replaceAll("", ""));
                textField.func_146205_d(false);
                if (o != null) {
                    break move;
                }
            }
            // Only an axis whose offset differs from the recorded one is moved, again to the
            // offset plus 3.
            if (lastY != font.getY())
                textField.field_146210_g = (int) font.getY() + 3;
            if (lastX != font.getX())
                textField.field_146209_f = (int) font.getX() + 3;
        }
        font.drawRectFromColor(1f, 1f, 149f, 14f, background);
        textField.func_146194_f();
        // Uses the same 30–120 by 18–30 box that drawSlotAt treats as the button. When hovered,
        // the rectangle is drawn from 29,17 to 122,32 instead of 30,18 to 120,30.
        boolean hovered = x >= 30 && x <= 120 && y >= 18 && y <= 30;
        font.drawRectFromColor(30 - (hovered ? 1 : 0), 18 - (hovered ? 1 : 0), 120 + (hovered ? 2 : 0), 30 + (hovered ? 2 : 0), Color2.LIME);

        // Centres the title on x 75, half the page width of 150, by subtracting half of the width
        // func_78256_a reports.
        font.drawString(title, 75 - Minecraft.func_71410_x().field_71466_p.func_78256_a(title) / 2, 20.5f, -1);
    }

    @Override
    public void drawSlotAt(TextInputScreen screen, int x, int y, int mouseButton, OffsetFontRenderer font) {
        String o = HudElement.getTitle();

        if (x >= 30 && x <= 120 && y >= 18 && y <= 30) {
            host.goBack();
            if (o != null) return;
        }
        if (textField == null) return;
        // x and y are relative to the page, so the font offset is added back to reach the
        // coordinate space the field was placed in.
        textField.func_146192_a(x + (int) font.getX(), y + (int) font.getY(), mouseButton);
    }

    @Override
    public void drawSlotIndexed(TextInputScreen screen, int x, int y, int mouseButton, OffsetFontRenderer font) {

    }

    @Override
    public void drawBackground(TextInputScreen screen, OffsetFontRenderer font) {
        // Does nothing until drawSlot has created the field.
        if (textField != null)
            textField.func_146178_a();
    }

    @Override
    public int getWidth() {
        return 150;
    }

    @Override
    public int getHeight() {
        return 45;
    }

    @Override
    public void drawOverlay(TextInputScreen screen, OffsetFontRenderer font) {

    }

    @Override
    public void typeKey(TextInputScreen screen, int key, char c, OffsetFontRenderer font) {
        // textField is used without a null check, so drawSlot must have created it before any key
        // arrives.
        textField.func_146201_a(c, key);
        // The host's text is updated after every key, not only when the page closes.
        host.setText(textField.func_146179_b().replace("", ""));
    }


    /**
     * XORs each character with 144 combined with a mask that repeats every seven positions, then
     * interns the result.
     */
    private static String decodeString(String a) {
        char[] chars = a.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 239;
                    break;
                case 1:
                    mask = 154;
                    break;
                case 2:
                    mask = 147;
                    break;
                case 3:
                    mask = 38;
                    break;
                case 4:
                    mask = 195;
                    break;
                case 5:
                    mask = 165;
                    break;
                default:
                    mask = 212;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (144 ^ mask));
        }
        return new String(chars).intern();
    }
}
