/*
 * Draws and drives the second page of a menu: three cards side by side, a back button that tweens
 * its scale on hover, an arrow drawn rotated over that button, and a corner link that opens a URL
 * in the system browser. func_73866_w_ builds the cards and the back button from the current
 * screen size, and every other handler depends on it having run. Drawing, clicking, releasing and
 * ticking are passed to the ViewBindings in list order. The draw pass records whether the link is
 * hovered, and the next click reads that flag. Closing exports module settings before the
 * superclass teardown.
 */
package pelvoRio;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class ModMenuSecondPage extends TextInputScreen
{
    /**
     * Cleared and refilled on every func_73866_w_ call, so a resize replaces the cards instead of
     * adding to them.
     */
    ArrayList<ViewBinding> buttons;
    ModResourceLocation titleTexture;
    ModResourceLocation hoverTexture;
    ModResourceLocation bannerTexture;
    ModResourceLocation iconTexture;
    ModResourceLocation pressedTexture;
    ModResourceLocation arrowTexture;
    TweenRect backButton;
    /**
     * Written each frame by func_73863_a and read by func_73864_a, so a click acts on the hover
     * state of the last drawn frame.
     */
    boolean linkHovered;
    /**
     * Eleven entries filled by the static block; slot 0 is the link label, slots 3 and 8 are its
     * normal and hovered prefixes, slot 7 the link URL and slot 6 the footer text.
     */
    private static final String[] strings;
    
    public ModMenuSecondPage() {
        super();
        this.buttons = new ArrayList<ViewBinding>();
        this.titleTexture = new ModResourceLocation(ModMenuSecondPage.strings[9]);
        this.hoverTexture = new ModResourceLocation(ModMenuSecondPage.strings[2]);
        this.bannerTexture = new ModResourceLocation(ModMenuSecondPage.strings[1]);
        this.iconTexture = new ModResourceLocation(ModMenuSecondPage.strings[4]);
        this.pressedTexture = new ModResourceLocation(ModMenuSecondPage.strings[5]);
        this.arrowTexture = new ModResourceLocation(ModMenuSecondPage.strings[10]);
        this.linkHovered = false;
    }
    
    @Override
    public void func_73866_w_() {
        // The button sits at the left edge, is 20 high and is centred vertically; for a height of
        // 240 its top is 110. It starts at scale 35.
        this.backButton = new TweenRect(0.0, this.field_146295_m / 2 - 10, 74.31111145019531, 20.0, Color2.NEAR_BLACK, new OpenFirstPageAction(this)).scaleTo(35.0f);
        final TextInputScreen screen = this;
        // Integer division runs first: a width of 480 gives 480/6 = 80, then 80/5 = 16.
        final float buttonSize = this.field_146294_l / 6 / 5;
        this.buttons.clear();
        // Each card is width/6 wide. For a width of 480 the three x positions are 240-160 = 80,
        // 240-40 = 200 and 240+80 = 320, each 80 wide, leaving 40-pixel gaps. The top is
        // height/7*2.5, so a height of 240 gives 34*2.5 = 85.
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 2 - this.field_146294_l / 6 * 2, this.field_146295_m / 7 * 2.5, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new MacroTile(this, buttonSize, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 2 - this.field_146294_l / 12, this.field_146295_m / 7 * 2.5, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new InsultPanel(this, buttonSize, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 2 + this.field_146294_l / 6, this.field_146295_m / 7 * 2.5, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new EmptyCard(this, buttonSize, screen)));
    }
    
    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
        // When this returns non-null, only the first binding is drawn and the link can never be
        // marked hovered.
        final int[] array = OverlayBase.getIntCache();
        this.func_146276_q_();
        for (final ViewBinding button : this.buttons) {
            button.draw(mouseX, mouseY);
            if (array != null) {
                break;
            }
        }
        // The hot zone is the bottom-right strip, as wide as the link label plus 10 and as tall as
        // the font height plus 10.
        if (array == null && mouseX > this.field_146294_l - this.field_146289_q.func_78256_a(ModMenuSecondPage.strings[0]) - 10 && mouseY > this.field_146295_m - this.field_146289_q.field_78288_b - 10) {
            this.linkHovered = true;
        }
        else {
            this.linkHovered = false;
        }
        // The label sits 5 pixels in from the right and bottom edges, with one prefix when hovered
        // and another otherwise.
        this.func_73731_b(this.field_146289_q, ((this.linkHovered ? ModMenuSecondPage.strings[8] : ModMenuSecondPage.strings[3]) + ModMenuSecondPage.strings[0]).toString(), this.field_146294_l - this.field_146289_q.func_78256_a(ModMenuSecondPage.strings[0]) - 5, this.field_146295_m - this.field_146289_q.field_78288_b - 5, -1);
        this.drawRectColor(this.field_146294_l - this.field_146289_q.func_78256_a(ModMenuSecondPage.strings[0]) - 10, this.field_146295_m - 15 - 5, this.field_146294_l, this.field_146295_m, 0.0f, 0.0f, 0.0f, 0.45f);
        // A new scale animation starts only when updateHovered returns true. It grows to 75 over
        // 250 ms while the pointer is over the button and shrinks back to 35 otherwise.
        if (this.backButton.updateHovered(mouseX, mouseY)) {
            if (this.backButton.contains(mouseX, mouseY)) {
                this.backButton.animateScaleTo(75.0f, System.currentTimeMillis() + 250L);
                if (array != null) {
                    // With a non-null cache, the grow just requested is at once replaced by a
                    // shrink, so the button stays at 35.
                    this.backButton.animateScaleTo(35.0f, System.currentTimeMillis() + 250L);
                }
            }
            else {
                this.backButton.animateScaleTo(35.0f, System.currentTimeMillis() + 250L);
            }
        }
        this.backButton.draw();
        this.setupRenderState();
        GlStateManager.func_179094_E();
        // Rotate the arrow by 180 degrees around the centre of the main button
        GL11.glTranslatef(this.backButton.getPosX() + this.backButton.getWidth() / 2.0f, this.backButton.getPosY() + this.backButton.getHeight() / 2.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        GL11.glTranslatef(-this.backButton.getPosX() - this.backButton.getWidth() / 2.0f, -this.backButton.getPosY() - this.backButton.getHeight() / 2.0f, 0.0f);
        this.bindTexture(this.arrowTexture);
        // The arrow is inset a tenth of the button's size from its left and top edges and is drawn
        // at 80% of that size, so it stays centred within the rotated frame.
        this.drawScaledTexture(this.backButton.getPosX() + this.backButton.getWidth() / 10.0f, this.backButton.getPosY() + this.backButton.getHeight() / 10.0f, 0, 0, this.backButton.getWidth() * 0.8f, this.backButton.getHeight() * 0.8f);
        GlStateManager.func_179121_F();
        this.func_73732_a(this.field_146289_q, ModMenuSecondPage.strings[6], this.field_146294_l / 2, this.field_146295_m - 10, -1);
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, final int mouseButton) throws IOException {
        final int[] array = OverlayBase.getIntCache();
        // Breaking out of this labelled block skips the back button as well as the remaining
        // bindings.
        clickButtons: {
            for (final ViewBinding button : this.buttons) {
                button.mouseClicked(mouseButton);
                if (array != null) {
                    break clickButtons;
                }
            }
            this.backButton.handleClick(mouseX, mouseY);
        }
        if (!this.linkHovered) {
            return;
        }
        Desktop desktop;
        if (Desktop.isDesktopSupported()) {
            desktop = Desktop.getDesktop();
        }
        else {
            desktop = null;
        }
        final Desktop desktop2 = desktop;
        // Browsing is attempted only when the platform offers a Desktop instance that supports
        // BROWSE; otherwise the click does nothing further.
        if (desktop2 == null || !desktop2.isSupported(Desktop.Action.BROWSE)) {
            return;
        }
        try {
            desktop2.browse(new URL(ModMenuSecondPage.strings[7]).toURI());
        }
        catch (Exception ex) {
            // A bad URL or a failed browser launch is printed and swallowed, so the screen stays
            // open.
            ex.printStackTrace();
        }
    }
    
    @Override
    protected void func_146286_b(final int mouseX, final int mouseY, final int state) {
        final int[] array = OverlayBase.getIntCache();
        for (final ViewBinding button : this.buttons) {
            // No position is passed, so each binding must track for itself which press it started.
            button.mouseReleased();
            if (array != null) {
                break;
            }
        }
    }
    
    @Override
    public void func_73876_c() {
        final int[] array = OverlayBase.getIntCache();
        for (final ViewBinding button : this.buttons) {
            button.tick();
            if (array != null) {
                break;
            }
        }
    }
    
    @Override
    protected void func_73869_a(final char par1, final int key) throws IOException {
        // 1 = Escape, 203 = left arrow
        if (key == 1) {
            this.closeMenu();
        }
        if (key == 203) {
            this.backButton.handleClick(this.backButton.getPosX(), this.backButton.getPosY());
        }
    }
    
    public void drawCenteredText(final String text, final float x, final float y, final int color) {
        // Subtracts half of the text width as an integer, so an odd width of 37 shifts the text
        // left by 18.
        this.field_146289_q.func_175063_a(text, x - this.field_146289_q.func_78256_a(text) / 2, y, color);
    }
    
    public void closeMenu() {
        // Clearing the current screen comes first, so Colors.onScreenClosed runs once this screen
        // is no longer shown.
        Minecraft.func_71410_x().func_147108_a(null);
        Colors.onScreenClosed();
    }
    
    @Override
    public void func_146281_b() {
        // Settings are exported before the superclass teardown runs.
        SettingsManager.exportState(MainModule.getInstance().getModule());
        super.func_146281_b();
    }
    
    // Decodes the obfuscated string table
    static {
        // Fills the eleven-slot table chunk by chunk. Each chunk's length is the char stored just
        // before it, and the decoded text is interned.
        String[] decoded = new String[11];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0018';
        int offset = -1;
        if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; } else
        nextChunk: while (true) {
            int baseKey = 219;
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            int phase = -1;
            while (true) {
                int currentPhase = phase;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int key = baseKey;
                int i = 0;
                while (true) {
                    if (charCount <= i) {
                        String value = new String(chars).intern();
                        switch (currentPhase) {
                            case 0:
                                decoded[count++] = value;
                                // Reached in phase 0, the second segment. Once its data runs out,
                                // the table is published to strings and decoding stops.
                                if ((offset += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(offset);
                                    break;
                                }
                                strings = decoded;
                                break nextChunk;
                            default:
                                decoded[count++] = value;
                                if ((offset += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(offset);
                                    continue nextChunk;
                                }
                                // When the first segment is used up, decoding moves to a second
                                // segment that starts with chunk length 12, and the loop then
                                // switches to key 59.
                                data = "";
                                dataLength = "".length();
                                chunkLength = '\f';
                                offset = -1;
                                break;
                        }
                        baseKey = 59;
                        offset++;
                        chunk = data.substring(offset, offset + chunkLength);
                        phase = 0;
                        break;
                    }
                    int mask;
                    switch (i % 7) {
                        case 0:
                            mask = 109;
                            break;
                        case 1:
                            mask = 12;
                            break;
                        case 2:
                            mask = 172;
                            break;
                        case 3:
                            mask = 223;
                            break;
                        case 4:
                            mask = 67;
                            break;
                        case 5:
                            mask = 151;
                            break;
                        default:
                            mask = 210;
                            break;
                    }
                    // Each char is XORed with the key combined with a mask that cycles every seven
                    // positions, and the result is written back in place.
                    chars[i] = (char) (chars[i] ^ (key ^ mask));
                    i++;
                }
            }
        }
    }
}
