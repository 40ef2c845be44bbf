/*
 * Draws a card with a single knob, an on or off icon chosen by Settings.tnt_isActivated, and three
 * text lines, and animates them on hover. init must run before drawScreen or mouseClicked, since
 * it builds the knob and both icons from the bound view's bounds. Each frame drawScreen updates
 * hover animations, draws the background, the knob, one icon and the labels, and mouseClicked
 * hands clicks to the knob.
 */
package pelvoRio;

/**
 * Overlay panel with an animated knob reflecting the TNT setting.
 */
class TntToggleButton extends OverlayBase {

    TweenRect knob;
    AnimatedSprite onIcon;
    AnimatedSprite offIcon;

    final float size;
    final TextInputScreen textDrawer;
    final GameScreen fontHelper;

    TntToggleButton(GameScreen fontHelper, float size, TextInputScreen textDrawer) {
        this.fontHelper = fontHelper;
        this.size = size;
        this.textDrawer = textDrawer;
    }

    @Override
    public void init(ViewBinding ctx) {
        TweenRect r = ctx.getView();
        // Knob and both icons share one square: centred across the view and flush with its bottom
        // edge, e.g. view x 100, width 80, size 20 gives x 100 + 40 - 10 = 130.
        knob = new TweenRect(r.getPosX() + r.getWidth() / 2.0f - size / 2.0f,
                r.getPosY() + r.getHeight() - size, size, size,
                new Color2(0, 0, 0),
                new ToggleTntTimerTask(this)).scaleTo(35.0f);
        onIcon = new AnimatedSprite(r.getPosX() + r.getWidth() / 2.0f - size / 2.0f,
                r.getPosY() + r.getHeight() - size, size, size, Colors.ICON_ON);
        offIcon  = new AnimatedSprite(r.getPosX() + r.getWidth() / 2.0f - size / 2.0f,
                r.getPosY() + r.getHeight() - size, size, size, Colors.ICON_OFF);
    }

    @Override
    public void drawScreen(int mx, int my) {
        int[] ml = getIntCache();
        ViewBinding ctx = getContext();
        TweenRect bgBtn = ctx.getView();

        // The card grows toward scale 50 over 200 ms while the pointer is inside and shrinks back
        // to 35 once it leaves.
        if (bgBtn.updateHovered(mx, my)) {
            long now = System.currentTimeMillis();
            if (bgBtn.contains(mx, my)) bgBtn.animateScaleTo(50f, now + 200L);
            else bgBtn.animateScaleTo(35f, now + 200L);
        }
        if (knob.updateHovered(mx, my)) {
            long now = System.currentTimeMillis();
            // Hovering the knob scales it to 70 and spins both icons to 360 degrees over 400 ms;
            // leaving scales it to 40 (not its initial 35) and spins them back to 0.
            if (knob.contains(mx, my)) {
                knob.animateScaleTo(70f, now + 200L);
                onIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
                offIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
            } else {
                knob.animateScaleTo(40f, now + 200L);
                onIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
                offIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
            }
        }

        bgBtn.draw();
        knob.draw();
        // The hidden icon is advanced rather than drawn, so both icons keep stepping the same
        // rotation and the one shown after the setting flips is not behind.
        if (Settings.tnt_isActivated) {
            onIcon.draw();
            offIcon.advanceAnimations();
        } else {
            onIcon.advanceAnimations();
            offIcon.draw();
        }

        final String[] L = labels;
        textDrawer.setupRenderState();
        textDrawer.drawFittedLabelCentered(L[3], bgBtn.getPosX() + bgBtn.getWidth() / 2.0f,
                bgBtn.getPosY() + 5, -1, true, bgBtn.getWidth() - 10f, 25f, L[0]);
        final String koLabel = L[4];
        textDrawer.setupRenderState();
        // The returned scale sc places the other two lines: L[2] sits sc times the font line
        // height plus 2 above centre and koLabel the same distance below, e.g. sc 0.8 and height 9
        // give an offset of 9.2.
        float sc = fontHelper.drawFittedLabel(L[1], bgBtn.getPosX() + bgBtn.getWidth() / 2.0f,
                bgBtn.getPosY() + bgBtn.getHeight() / 2.0f, -1, true,
                bgBtn.getWidth() - 10f, 10f, koLabel);
        fontHelper.drawFittedLabel(L[2], bgBtn.getPosX() + bgBtn.getWidth() / 2.0f,
                bgBtn.getPosY() + bgBtn.getHeight() / 2.0f
                        - sc * textDrawer.field_146297_k.field_71466_p.field_78288_b - 2,
                -1, true, bgBtn.getWidth() - 10f, 10f, koLabel);
        fontHelper.drawScaledText(koLabel, bgBtn.getPosX() + bgBtn.getWidth() / 2.0f,
                bgBtn.getPosY() + bgBtn.getHeight() / 2.0f
                        + 2 + sc * textDrawer.field_146297_k.field_71466_p.field_78288_b,
                -1, true, bgBtn.getWidth() - 10f, 10f);
    }

    @Override
    public void mouseClicked(int button, int x, int y) {
        // Only the knob reacts to clicks, and which mouse button was pressed is not checked.
        knob.handleClick(x, y);
    }

    private static final String[] labels;

    // Decodes the XOR-obfuscated label table from two length-prefixed blobs.
    static {
        // The table holds five slots, so the two blobs together must hold at most five chunks or
        // the store overflows the array.
        String[] decoded = new String[5];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        int chunkLength = 11;
        int pos = -1;
        int key = 142;
        boolean secondBlob = false;
        // If the blob is empty every entry is filled with the empty string and the loop is
        // skipped.
        if (blob.isEmpty()) java.util.Arrays.fill(decoded, ""); else
        for (;;) {
            // pos starts at -1 for the first chunk; later it rests on a length character, which
            // this increment steps past.
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                int mask;
                switch (idx % 7) {
                    case 0: mask = 24; break;
                    case 1: mask = 117; break;
                    case 2: mask = 85; break;
                    case 3: mask = 124; break;
                    case 4: mask = 118; break;
                    case 5: mask = 61; break;
                    default: mask = 84; break;
                }
                // Each character is XORed with key ^ mask, the mask cycling through seven values
                // by position within the chunk.
                chars[idx] = (char) (chars[idx] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            // The character right after a chunk gives the next chunk's length; once the first blob
            // is used up the loop switches once to the second blob with its own key and first
            // length, then stops after it.
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            chunkLength = 8;
            pos = -1;
            key = 16;
            secondBlob = true;
        }
        labels = decoded;
    }
}
