/*
 * Draws a card with two knobs, an on or off icon on the left picked by
 * Settings.ytbSub_isActivated, a fixed icon on the right, a title and four scaled text lines. init
 * must run before drawScreen or mouseClicked, as it builds both knobs and all three icons from the
 * bound view's bounds. Each frame drawScreen animates hover, draws shapes and text, and
 * mouseClicked passes the click to both knobs.
 */
package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Overlay panel with animated knobs reflecting the ytbSub setting.
 */
class YtbSubToggleButton extends OverlayBase {

    TweenRect leftKnob;
    TweenRect rightKnob;
    AnimatedSprite leftIcon;
    AnimatedSprite leftIconAlt;
    AnimatedSprite rightIcon;

    final float size;
    final TextInputScreen textDrawer;
    final ModMenuScreen screen;

    YtbSubToggleButton(ModMenuScreen screen, float size, TextInputScreen textDrawer) {
        this.screen = screen;
        this.size = size;
        this.textDrawer = textDrawer;
    }

    @Override
    public void init(ViewBinding ctx) {
        TweenRect r = ctx.getView();
        // The left knob and its two icons sit in the bottom-left corner and use a
        // YtbSubKnobHandler; the right knob and arrow icon sit in the bottom-right corner, x =
        // posX + width - size, and use a ScreenOpener.
        leftKnob = new TweenRect(r.getPosX(), r.getPosY() + r.getHeight() - size, size, size,
                new Color2(0, 0, 0), new YtbSubKnobHandler(this)).scaleTo(35.0f);
        rightKnob = new TweenRect(r.getPosX() + r.getWidth() - size,
                r.getPosY() + r.getHeight() - size, size, size,
                new Color2(0, 0, 0), new ScreenOpener(this)).scaleTo(40.0f);
        leftIcon = new AnimatedSprite(r.getPosX(), r.getPosY() + r.getHeight() - size, size, size, Colors.ICON_ON);
        leftIconAlt = new AnimatedSprite(r.getPosX(), r.getPosY() + r.getHeight() - size, size, size, Colors.ICON_OFF);
        rightIcon = new AnimatedSprite(r.getPosX() + r.getWidth() - size,
                r.getPosY() + r.getHeight() - size, size, size, Colors.ICON_ARROW);
    }

    @Override
    public void drawScreen(int mx, int my) {
        int[] ml = getIntCache();
        ViewBinding ctx = getContext();
        TweenRect bgBtn = ctx.getView();

        // The card scales toward 50 over 200 ms while hovered and back to 35 after the pointer
        // leaves.
        if (bgBtn.updateHovered(mx, my)) {
            long now = System.currentTimeMillis();
            if (bgBtn.contains(mx, my)) bgBtn.animateScaleTo(50f, now + 200L);
            else bgBtn.animateScaleTo(35f, now + 200L);
        }
        // Each knob scales to 70 on hover and 40 off it, with its icons spinning to 360 or back to
        // 0 over 400 ms; the left knob starts at 35 and the right at 40.
        if (leftKnob.updateHovered(mx, my)) {
            long now = System.currentTimeMillis();
            if (leftKnob.contains(mx, my)) {
                leftKnob.animateScaleTo(70f, now + 200L);
                leftIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
                leftIconAlt.animateRotation(360f, System.currentTimeMillis() + 400L);
            } else {
                leftKnob.animateScaleTo(40f, now + 200L);
                leftIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
                leftIconAlt.animateRotation(0f, System.currentTimeMillis() + 400L);
            }
        }
        if (rightKnob.updateHovered(mx, my)) {
            long now = System.currentTimeMillis();
            if (rightKnob.contains(mx, my)) {
                rightKnob.animateScaleTo(70f, now + 200L);
                rightIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
            } else {
                rightKnob.animateScaleTo(40f, now + 200L);
                rightIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
            }
        }

        bgBtn.draw();
        leftKnob.draw();
        rightKnob.draw();
        // The hidden left icon is advanced rather than drawn so both left icons step the same
        // rotation; the right icon is drawn every frame.
        if (Settings.ytbSub_isActivated) {
            leftIcon.draw();
            leftIconAlt.advanceAnimations();
        } else {
            leftIcon.advanceAnimations();
            leftIconAlt.draw();
        }
        rightIcon.draw();

        textDrawer.setupRenderState();
        textDrawer.drawFittedText(labels[0], bgBtn.getPosX() + bgBtn.getWidth() / 2.0f,
                bgBtn.getPosY() + 5, -1, true, bgBtn.getWidth() - 10f, 25f);
        textDrawer.setupRenderState();
        // One scale, fitted so labels[3] spans the card width minus 10, is applied to all four
        // middle lines.
        float sc = textDrawer.getFittedScale(labels[3], bgBtn.getWidth() - 10f, -1.0f);
        // pushMatrix then scale by sc: every coordinate below is divided by sc so it lands at the
        // intended screen point, while the subtracted or added line heights stay unscaled and
        // shrink to sc times height on screen.
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(sc, sc, sc);
        // Lines stack from labels[4] two line heights above centre down to labels[1] one below;
        // e.g. centre y 200, sc 0.5, height 9 puts labels[3] at 201 / 0.5 = 402, or 201 on screen,
        // and labels[2] at 199 / 0.5 - 9 = 389, or 194.5 on screen.
        screen.drawLabel(labels[4], (bgBtn.getPosX() + bgBtn.getWidth() / 2.0f) / sc,
                (bgBtn.getPosY() + bgBtn.getHeight() / 2.0f - 3) / sc
                        - screen.field_146297_k.field_71466_p.field_78288_b * 2, -1);
        screen.drawLabel(labels[2], (bgBtn.getPosX() + bgBtn.getWidth() / 2.0f) / sc,
                (bgBtn.getPosY() + bgBtn.getHeight() / 2.0f - 1) / sc
                        - screen.field_146297_k.field_71466_p.field_78288_b,
                -1);
        screen.drawLabel(labels[3], (bgBtn.getPosX() + bgBtn.getWidth() / 2.0f) / sc,
                (bgBtn.getPosY() + bgBtn.getHeight() / 2.0f + 1) / sc, -1);
        screen.drawLabel(labels[1], (bgBtn.getPosX() + bgBtn.getWidth() / 2.0f) / sc,
                (bgBtn.getPosY() + bgBtn.getHeight() / 2.0f + 3) / sc
                        + screen.field_146297_k.field_71466_p.field_78288_b, -1);
        // popMatrix undoes the scale so later drawing is not shrunk.
        GlStateManager.func_179121_F();
    }

    @Override
    public void mouseClicked(int button, int x, int y) {
        // Both knobs get every click and each decides from x and y whether it was hit; the button
        // is ignored.
        leftKnob.handleClick(x, y);
        rightKnob.handleClick(x, y);
    }

    private static final String[] labels;

    // Decodes the XOR-obfuscated label table from two length-prefixed blobs.
    static {
        // The table holds five slots; more than five chunks in the two blobs would overflow it.
        String[] decoded = new String[5];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        int chunkLength = 19;
        int pos = -1;
        int key = 222;
        boolean secondBlob = false;
        // An empty blob fills every entry with the empty string and skips the loop.
        if (blob.isEmpty()) java.util.Arrays.fill(decoded, ""); else
        for (;;) {
            pos++;
            // After the first chunk, pos rests on a length character, and the increment above
            // moves past it.
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                int mask;
                switch (idx % 7) {
                    case 0: mask = 251; break;
                    case 1: mask = 73; break;
                    case 2: mask = 207; break;
                    case 3: mask = 232; break;
                    case 4: mask = 66; break;
                    case 5: mask = 211; break;
                    default: mask = 235; break;
                }
                // Each character is XORed with key ^ mask, the mask repeating every seven
                // positions.
                chars[idx] = (char) (chars[idx] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            // The character after each chunk sets the next length; when the first blob ends, the
            // second is loaded once with its own key and starting length, and the loop ends after
            // it.
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            chunkLength = 17;
            pos = -1;
            key = 198;
            secondBlob = true;
        }
        labels = decoded;
    }
}
