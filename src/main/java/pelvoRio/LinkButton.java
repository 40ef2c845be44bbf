package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

class LinkButton extends HighlightedButton {
    final ModSettingsScreen owner;
    LinkButton(
            ModSettingsScreen owner, GuiScreen screen, int id, String text, int x, int y, int width, int height) {
        super(screen, id, text, x, y, width, height);
        this.owner = owner;
    }

    private static final String label;

    // Decodes the stored constant with a rotating XOR key
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 78;
                    break;
                case 1:
                    key = 81;
                    break;
                case 2:
                    key = 202;
                    break;
                case 3:
                    key = 236;
                    break;
                case 4:
                    key = 233;
                    break;
                case 5:
                    key = 72;
                    break;
                default:
                    key = 96;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (92 ^ key));
        }
        label = new String(chars).intern();
    }

    @Override
    public void onClick(int mX, int mY) {
        MainModule.getInstance()
                .openUrl(label);
    }
}
