/*
 * Builds a settings menu screen with eight cards in two rows of four, two animated arrow buttons
 * at the side edges, a hoverable link in the bottom-right corner and a centred footer label. The
 * layout method creates the arrows and rebuilds the card list from the current screen size.
 * Drawing, clicks, releases and ticks are then passed to each ViewBinding in list order. The hover
 * state found while drawing is what a later click reads to decide whether to open the link in the
 * system browser. Closing the screen saves the crosshair module state.
 */
package pelvoRio;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class ModMenuScreen extends TextInputScreen
{
    /**
     * Cards in draw and dispatch order; the layout method clears and refills this list, so laying
     * out again after a resize leaves no old entries.
     */
    ArrayList<ViewBinding> buttons;
    ModResourceLocation creditsLabel;
    ModResourceLocation aboutLabel;
    ModResourceLocation bugLabel;
    ModResourceLocation discordLabel;
    ModResourceLocation websiteLabel;
    ModResourceLocation backIcon;
    TweenRect leftButton;
    TweenRect rightButton;
    CrosshairOverlay crosshair;
    boolean crosshairHidden;
    /**
     * Written on every drawn frame and read by the click handler, so a click opens the link only
     * if the latest frame found the cursor over it.
     */
    boolean linkHovered;
    
    /**
     * Fixed-index strings used by the constructor and by drawing: index 7 is the link text, 8 the
     * address it opens, 2 and 3 its hover and normal prefixes, and 4 the footer label.
     */
    private static final String[] stringTable;
    
    static {
        // Fills the table from two packed blobs, each split into chunks that decodeChunk turns
        // into entries with that blob's own key; if the first blob is empty, the whole table is
        // filled at once and no decoding runs.
        final String[] table = new String[11];
        int index = 0;
        String blob = "";
        int blobLength = "".length();
        int chunkLength = '\t';
        int offset = -1;
        int key = 33;
        boolean secondBlob = false;
        if (blob.isEmpty()) java.util.Arrays.fill(table, ""); else
        while (true) {
            // each chunk is preceded by its length, except the first one of a blob
            offset++;
            table[index++] = decodeChunk(blob.substring(offset, offset + chunkLength), key);
            offset += chunkLength;
            if (offset < blobLength) {
                chunkLength = blob.charAt(offset);
                continue;
            }
            if (secondBlob) {
                break;
            }
            // continue with the second packed blob and its key
            secondBlob = true;
            blob = "";
            blobLength = "".length();
            chunkLength = '\b';
            offset = -1;
            key = 169;
        }
        stringTable = table;
    }
    
    /**
     * Only resources that don't depend on screen size are set here; arrows and cards wait for the
     * layout method, which knows the width and height.
     */
    public ModMenuScreen() {
        this.buttons = new ArrayList<>();
        this.creditsLabel = new ModResourceLocation(ModMenuScreen.stringTable[6]);
        this.aboutLabel = new ModResourceLocation(ModMenuScreen.stringTable[5]);
        this.bugLabel = new ModResourceLocation(ModMenuScreen.stringTable[9]);
        this.discordLabel = new ModResourceLocation(ModMenuScreen.stringTable[1]);
        this.websiteLabel = new ModResourceLocation(ModMenuScreen.stringTable[10]);
        this.backIcon = new ModResourceLocation(ModMenuScreen.stringTable[0]);
        this.crosshairHidden = false;
        this.linkHovered = false;
    }
    
    @Override
    public void func_73866_w_() {
        // Reads the crosshair module on each layout, so the screen starts from the module's
        // current values.
        this.crosshair = MainModule.getInstance().getModule();
        this.crosshairHidden = this.crosshair.isCrosshairHidden();
        // The arrows are 74.3 by 20 units and vertically centred (top at height/2 - 10). The left
        // one sits at x = 0 and the right one flush with the right edge. Both start at scale 35,
        // and hovering grows them towards 75.
        this.leftButton = new TweenRect(0.0, this.field_146295_m / 2 - 10, 74.31111145019531, 20.0, Color2.NEAR_BLACK, new OpenGameScreenTask(this)).scaleTo(35.0f);
        this.rightButton = new TweenRect(this.field_146294_l - 74.31111f, this.field_146295_m / 2.0f - 10.0f, 74.31111145019531, 20.0, Color2.NEAR_BLACK, new OpenSecondPageTask(this)).scaleTo(35.0f);
        final TextInputScreen screen = this;
        // Integer division happens before the value becomes a float: a width of 480 gives 480/6 =
        // 80, then 80/5 = 16.
        final float padding = this.field_146294_l / 6 / 5;
        this.buttons.clear();
        // Each card is width/6 wide and height/3.5 tall. Columns start at width/12 and at width/6
        // times 1.833, 3.166 and 4.499; rows start at height/7 and 4·height/7. For 480 by 280 the
        // columns are 40, 146.6, 253.3 and 359.9, the rows are 40 and 160, and each card is 80 by
        // 80.
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 12, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new KeyDisplayCard(this, padding, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 1.833, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new CrosshairCard(this, padding, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 3.166, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new OverlayCard(this, padding, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 4.499, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new YtbSubToggleButton(this, padding, screen)));
        // In the bottom row the list order is not the left-to-right order: this card is in the
        // second column and the next one in the first.
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 1.833, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new BossBarElement(this, padding, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 12, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new NotificationSwitch(this, padding, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 3.166, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new ScoreboardElement(this, padding, screen)));
        this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 4.499, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new ChatBackgroundSwitch(this, padding, screen)));
    }
    
    @Override
    public void func_73863_a(final int newPosX, final int newPosY, final float partialTicks) {
        // The cache is read once per frame. A non-null value stops the card loop after the first
        // card and skips the link hover test, which leaves overLink false.
        final int[] intCache = OverlayBase.getIntCache();
        // The background is drawn first so that cards, arrows and labels paint over it.
        this.func_146276_q_();
        boolean overLink = false;
        hoverCheck: {
            for (final ViewBinding viewBinding : this.buttons) {
                viewBinding.draw(newPosX, newPosY);
                if (intCache != null) {
                    break hoverCheck;
                }
            }
            // the link text sits in the bottom-right corner
            overLink = newPosX > this.field_146294_l - this.field_146289_q.func_78256_a(ModMenuScreen.stringTable[7]) - 10 && newPosY > this.field_146295_m - this.field_146289_q.field_78288_b - 10 && intCache == null;
        }
        this.linkHovered = overLink;
        final String prefix = this.linkHovered ? ModMenuScreen.stringTable[2] : ModMenuScreen.stringTable[3];
        // The text starts 5 units in from the right and bottom edges, while the hover region and
        // the dark box below begin 10 units in, giving a 5-unit margin around the text.
        this.func_73731_b(this.field_146289_q, prefix + ModMenuScreen.stringTable[7], this.field_146294_l - this.field_146289_q.func_78256_a(ModMenuScreen.stringTable[7]) - 5, this.field_146295_m - this.field_146289_q.field_78288_b - 5, -1);
        // Translucent black box (alpha 0.45) from the hover region's corner to the screen's
        // bottom-right corner, drawn after the text.
        this.drawRectColor(this.field_146294_l - this.field_146289_q.func_78256_a(ModMenuScreen.stringTable[7]) - 10, this.field_146295_m - 15 - 5, this.field_146294_l, this.field_146295_m, 0.0f, 0.0f, 0.0f, 0.45f);
        // Only when updateHovered returns true is a new target scale chosen: 75 if the cursor is
        // inside and 35 if not, each timed to finish 250 ms from now. A non-null cache turns the
        // inside case back to 35.
        if (this.leftButton.updateHovered(newPosX, newPosY)) {
            if (this.leftButton.contains(newPosX, newPosY)) {
                this.leftButton.animateScaleTo(75.0f, System.currentTimeMillis() + 250L);
                if (intCache != null) {
                    this.leftButton.animateScaleTo(35.0f, System.currentTimeMillis() + 250L);
                }
            }
            else {
                this.leftButton.animateScaleTo(35.0f, System.currentTimeMillis() + 250L);
            }
        }
        this.leftButton.draw();
        // The render state is set again because drawing the button may have changed it before the
        // icon texture is bound.
        this.setupRenderState();
        GlStateManager.func_179094_E();
        // the left arrow is the same icon turned by 180 degrees
        GL11.glTranslatef(this.leftButton.getPosX() + this.leftButton.getWidth() / 2.0f, this.leftButton.getPosY() + this.leftButton.getHeight() / 2.0f, 0.0f);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        GL11.glTranslatef(-this.leftButton.getPosX() - this.leftButton.getWidth() / 2.0f, -this.leftButton.getPosY() - this.leftButton.getHeight() / 2.0f, 0.0f);
        this.bindTexture(this.backIcon);
        // The icon is inset by a tenth on each side and drawn at 80% of the button size. For a
        // 74.3 by 20 button that is an inset of 7.43 by 2 and a size of 59.4 by 16.
        this.drawScaledTexture(this.leftButton.getPosX() + this.leftButton.getWidth() / 10.0f, this.leftButton.getPosY() + this.leftButton.getHeight() / 10.0f, 0, 0, this.leftButton.getWidth() * 0.8f, this.leftButton.getHeight() * 0.8f);
        GlStateManager.func_179121_F();
        if (this.rightButton.updateHovered(newPosX, newPosY)) {
            if (this.rightButton.contains(newPosX, newPosY)) {
                this.rightButton.animateScaleTo(75.0f, System.currentTimeMillis() + 250L);
                if (intCache != null) {
                    this.rightButton.animateScaleTo(35.0f, System.currentTimeMillis() + 250L);
                }
            }
            else {
                this.rightButton.animateScaleTo(35.0f, System.currentTimeMillis() + 250L);
            }
        }
        this.rightButton.draw();
        this.setupRenderState();
        this.bindTexture(this.backIcon);
        this.drawScaledTexture(this.rightButton.getPosX() + this.rightButton.getWidth() / 10.0f, this.rightButton.getPosY() + this.rightButton.getHeight() / 10.0f, 0, 0, this.rightButton.getWidth() * 0.8f, this.rightButton.getHeight() * 0.8f);
        // Footer label, horizontally centred on the screen and 10 units above its bottom edge.
        this.func_73732_a(this.field_146289_q, ModMenuScreen.stringTable[4], this.field_146294_l / 2, this.field_146295_m - 10, -1);
    }
    
    @Override
    protected void func_73864_a(final int pX, final int pY, final int button) throws IOException {
        // Cards get only the mouse button index, while the arrows get the click position. A
        // non-null cache ends the loop after the first card and skips both arrows, but the link
        // check below still runs.
        final int[] intCache = OverlayBase.getIntCache();
        clicks: {
            for (final ViewBinding viewBinding : this.buttons) {
                viewBinding.mouseClicked(button);
                if (intCache != null) {
                    break clicks;
                }
            }
            this.leftButton.handleClick(pX, pY);
            this.rightButton.handleClick(pX, pY);
        }
        // Relies on the hover state from the last drawn frame, not on pX and pY.
        if (!this.linkHovered) {
            return;
        }
        final Desktop desktop;
        // Where Desktop or its browse action is unsupported, the click does nothing.
        if (Desktop.isDesktopSupported()) {
            desktop = Desktop.getDesktop();
        }
        else {
            desktop = null;
        }
        if (desktop == null || !desktop.isSupported(Desktop.Action.BROWSE)) {
            return;
        }
        try {
            desktop.browse(new URL(ModMenuScreen.stringTable[8]).toURI());
        }
        catch (Exception e) {
            // Failures from parsing the address or launching the browser are only printed, and the
            // screen stays open.
            e.printStackTrace();
        }
    }
    
    @Override
    protected void func_146286_b(final int x, final int y, final int eventType) {
        final int[] intCache = OverlayBase.getIntCache();
        // Each card is told of the release with no coordinates; a non-null cache stops after the
        // first card.
        for (final ViewBinding viewBinding : this.buttons) {
            viewBinding.mouseReleased();
            if (intCache == null) {
                continue;
            }
            break;
        }
    }
    
    @Override
    public void func_73876_c() {
        final int[] intCache = OverlayBase.getIntCache();
        // Per-tick update for each card, cut short after the first card when the cache is
        // non-null.
        for (final ViewBinding viewBinding : this.buttons) {
            viewBinding.tick();
            if (intCache == null) {
                continue;
            }
            break;
        }
    }
    
    @Override
    protected void func_73869_a(final char typedChar, final int keyCode) throws IOException {
        final int[] intCache = OverlayBase.getIntCache();
        // These are LWJGL key codes: 1 is Escape, 203 the Left arrow and 205 the Right arrow.
        // Escape does not return at once, but then fails both arrow checks.
        if (keyCode == 1) {
            this.closeScreen();
        }
        if (keyCode == 203) {
            // Simulates a click by passing the button's own top-left corner as the click point;
            // with a null cache it returns here, and otherwise it reaches the 205 test, which
            // fails.
            this.leftButton.handleClick(this.leftButton.getPosX(), this.leftButton.getPosY());
            if (intCache == null) {
                return;
            }
        }
        if (keyCode != 205) {
            return;
        }
        this.rightButton.handleClick(this.rightButton.getPosX(), this.rightButton.getPosY());
    }
    
    public void closeScreen() {
        // Showing a null screen returns to the game, and Minecraft calls this screen's close hook
        // first, so the settings export below runs before Colors is notified.
        Minecraft.func_71410_x().func_147108_a(null);
        Colors.onScreenClosed();
    }
    
    // draws the text with shadow, horizontally centred on x
    public void drawLabel(final String text, final float x, final float y, final int color) {
        // Half the width is found by integer division: text 41 wide centred at x = 100 starts at
        // 80.
        this.field_146289_q.func_175063_a(text, x - this.field_146289_q.func_78256_a(text) / 2, y, color);
    }
    
    @Override
    public void func_146281_b() {
        // Saves the crosshair module state before the superclass teardown runs.
        SettingsManager.exportState(MainModule.getInstance().getModule());
        super.func_146281_b();
    }
    
    /**
     * XORs each character with key ^ mask, where the mask cycles through seven fixed values by
     * position modulo 7. The result is interned so equal entries share one instance.
     */
    private static String decodeChunk(final String encoded, final int key) {
        final char[] toCharArray = encoded.toCharArray();
        for (int length = toCharArray.length, i = 0; i < length; ++i) {
            final char c = toCharArray[i];
            final int n = i % 7;
            int mask;
            switch (n) {
                case 0: {
                    mask = 135;
                    break;
                }
                case 1: {
                    mask = 144;
                    break;
                }
                case 2: {
                    mask = 171;
                    break;
                }
                case 3: {
                    mask = 197;
                    break;
                }
                case 4: {
                    mask = 167;
                    break;
                }
                case 5: {
                    mask = 83;
                    break;
                }
                default: {
                    mask = 166;
                    break;
                }
            }
            toCharArray[i] = (char)(c ^ (key ^ mask));
        }
        return new String(toCharArray).intern();
    }
    
}
