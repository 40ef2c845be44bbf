/*
 * Draws and drives a tile inside a ModMenuSecondPage, with a toggle button at the view's
 * bottom-left corner and an open button at its bottom-right, each running a task on click. init
 * must run before mouseClicked or drawScreen, because it builds the buttons and icons from the
 * bound view's bounds. On each frame drawScreen eases the view and buttons between scales on
 * hover, turns the icons and draws every part. It picks which toggle icon to show from
 * Settings.macro_isActivated, then writes a title and four centered lines scaled to fit the view's
 * width.
 */
package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;

class MacroTile extends OverlayBase
{
    /**
     * Both buttons stay null until init runs.
     */
    TweenRect toggle, openButton;
    /**
     * leftToggle and centerToggle sit on the toggle button and take turns being drawn; rightToggle
     * sits on openButton.
     */
    AnimatedSprite leftToggle, centerToggle, rightToggle;
    final float buttonSize;
    final TextInputScreen renderer;
    final ModMenuSecondPage parentScreen;
    private static final String[] strings;
    
    MacroTile(final ModMenuSecondPage parentScreen, final float buttonSize, final TextInputScreen renderer) {
        super();
        this.parentScreen = parentScreen;
        this.buttonSize = buttonSize;
        this.renderer = renderer;
    }
    
    @Override
    public void init(final ViewBinding context) {
        final TweenRect container = context.getView();
        // Both buttons are buttonSize squares flush with the view's bottom edge, one at its left
        // edge and one at its right. For example, a view at (10,20) sized 100x80 with buttonSize
        // 16 puts the toggle at (10,84) and openButton at (94,84).
        this.toggle = new TweenRect(container.getPosX(), container.getPosY() + container.getHeight() - buttonSize, buttonSize, buttonSize, new Color2(0, 0, 0), new MacroToggleTask(this)).scaleTo(35.0f);
        this.openButton = new TweenRect(container.getPosX() + container.getWidth() - buttonSize, container.getPosY() + container.getHeight() - buttonSize, buttonSize, buttonSize, new Color2(0, 0, 0), new OpenMacroEditorTask(this)).scaleTo(40.0f);
        this.leftToggle = new AnimatedSprite(container.getPosX(), container.getPosY() + container.getHeight() - buttonSize, buttonSize, buttonSize, Colors.LEFT_ICON);
        this.centerToggle = new AnimatedSprite(container.getPosX(), container.getPosY() + container.getHeight() - buttonSize, buttonSize, buttonSize, Colors.CENTER_ICON);
        this.rightToggle = new AnimatedSprite(container.getPosX() + container.getWidth() - buttonSize, container.getPosY() + container.getHeight() - buttonSize, buttonSize, buttonSize, Colors.RIGHT_ICON);
    }
    
    @Override
    public void mouseClicked(final int button, final int mouseX, final int mouseY) {
        // Each button tests the position itself, so both are always offered the click; the button
        // index is ignored.
        this.toggle.handleClick(mouseX, mouseY);
        this.openButton.handleClick(mouseX, mouseY);
    }
    
    @Override
    public void drawScreen(final int mouseX, final int mouseY) {
        final int[] argb = OverlayBase.getIntCache();
        final TweenRect container = this.getContext().getView();
        // A new tween starts only when updateHovered returns true; contains then picks between
        // growing to 50 and shrinking back to 35 over the next 200 ms.
        if (container.updateHovered(mouseX, mouseY)) {
            final long timestamp = System.currentTimeMillis();
            if (container.contains(mouseX, mouseY)) {
                container.animateScaleTo(50.0f, timestamp + 200L);
            }
            else {
                container.animateScaleTo(35.0f, timestamp + 200L);
            }
        }
        if (this.toggle.updateHovered(mouseX, mouseY)) {
            final long currentTimeMillis = System.currentTimeMillis();
            if (this.toggle.contains(mouseX, mouseY)) {
                this.toggle.animateScaleTo(70.0f, currentTimeMillis + 200L);
                // On hover, both toggle icons turn to 360 over 400 ms while the button grows to
                // 70; leaving turns them back to 0 and shrinks the button to 40.
                this.leftToggle.animateRotation(360.0f, System.currentTimeMillis() + 400L);
                this.centerToggle.animateRotation(360.0f, System.currentTimeMillis() + 400L);
            }
            else {
                this.toggle.animateScaleTo(40.0f, currentTimeMillis + 200L);
                this.leftToggle.animateRotation(0.0f, System.currentTimeMillis() + 400L);
                this.centerToggle.animateRotation(0.0f, System.currentTimeMillis() + 400L);
            }
        }
        if (this.openButton.updateHovered(mouseX, mouseY)) {
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (this.openButton.contains(mouseX, mouseY)) {
                this.openButton.animateScaleTo(70.0f, currentTimeMillis2 + 200L);
                this.rightToggle.animateRotation(360.0f, System.currentTimeMillis() + 400L);
            }
            else {
                this.openButton.animateScaleTo(40.0f, currentTimeMillis2 + 200L);
                this.rightToggle.animateRotation(0.0f, System.currentTimeMillis() + 400L);
            }
        }
        // Drawing order sets the layering: the view first, then the buttons, then the icons over
        // them.
        container.draw();
        this.toggle.draw();
        this.openButton.draw();
        // Only one of leftToggle and centerToggle is drawn per frame. The hidden one gets
        // advanceAnimations instead of draw.
        if (Settings.macro_isActivated) {
            this.leftToggle.draw();
            this.centerToggle.advanceAnimations();
        }
        else {
            this.leftToggle.advanceAnimations();
            this.centerToggle.draw();
        }
        this.rightToggle.draw();
        this.renderer.setupRenderState();
        // Title strings[3] is centered 5 units below the view's top and fitted into the width
        // minus 10 and a height of 25.
        this.renderer.drawFittedText(MacroTile.strings[3], container.getPosX() + container.getWidth() / 2.0f, container.getPosY() + 5.0f, -1, true, container.getWidth() - 10.0f, 25.0f);
        this.renderer.setupRenderState();
        // One scale, fitted from strings[0] against the width minus 10, is used for all four lines
        // below.
        final float scaleValue = this.renderer.getFittedScale(MacroTile.strings[0], container.getWidth() - 10.0f, -1.0f);
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(scaleValue, scaleValue, scaleValue);
        // Positions are divided by scaleValue so they land at the intended screen spot once
        // func_179152_a scales the drawing; with a scale of 0.5, a center x of 100 is passed as
        // 200. The lines stack around the view's vertical middle in steps of field_78288_b:
        // strings[1] two steps above, strings[4] one above, strings[0] at the middle and
        // strings[2] one below.
        this.parentScreen.drawCenteredText(MacroTile.strings[1], (container.getPosX() + container.getWidth() / 2.0f) / scaleValue, (container.getPosY() + container.getHeight() / 2.0f - 3.0f) / scaleValue - this.parentScreen.field_146297_k.field_71466_p.field_78288_b * 2, -1);
        this.parentScreen.drawCenteredText(MacroTile.strings[4], (container.getPosX() + container.getWidth() / 2.0f) / scaleValue, (container.getPosY() + container.getHeight() / 2.0f - 1.0f) / scaleValue - this.parentScreen.field_146297_k.field_71466_p.field_78288_b, -1);
        this.parentScreen.drawCenteredText(MacroTile.strings[0], (container.getPosX() + container.getWidth() / 2.0f) / scaleValue, (container.getPosY() + container.getHeight() / 2.0f + 1.0f) / scaleValue, -1);
        this.parentScreen.drawCenteredText(MacroTile.strings[2], (container.getPosX() + container.getWidth() / 2.0f) / scaleValue, (container.getPosY() + container.getHeight() / 2.0f + 3.0f) / scaleValue + this.parentScreen.field_146297_k.field_71466_p.field_78288_b, -1);
        // Pairs with func_179094_E above, bracketing the scaled drawing.
        GlStateManager.func_179121_F();
    }
    
    static {
        // decodes the string table from its two encoded segments
        final String[] array = new String[5];
        int n = 0;
        String s = "";
        int n2 = "".length();
        char c = '\u0015';
        int n3 = -1;
        int key = 178;
        boolean secondSegment = false;
        if (s.isEmpty()) java.util.Arrays.fill(array, ""); else
        while (true) {
            // Each chunk's length is read from the character just before it. The first chunk is 21
            // long with key 178 in the first segment, and 10 long with key 242 in the second.
            ++n3;
            final char[] charArray = s.substring(n3, n3 + c).toCharArray();
            for (int i = 0; i < charArray.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 4;
                        break;
                    case 1:
                        mask = 46;
                        break;
                    case 2:
                        mask = 106;
                        break;
                    case 3:
                        mask = 75;
                        break;
                    case 4:
                        mask = 242;
                        break;
                    case 5:
                        mask = 26;
                        break;
                    default:
                        mask = 69;
                        break;
                }
                // With key 178 and i = 3, mask 75 applies, so characters are XORed with 178 ^ 75 =
                // 249.
                charArray[i] = (char)(charArray[i] ^ (key ^ mask));
            }
            // The five strings are filled in chunk order, with the two segments taken together.
            array[n++] = new String(charArray).intern();
            if ((n3 += c) < n2) {
                c = s.charAt(n3);
                continue;
            }
            if (secondSegment) {
                break;
            }
            secondSegment = true;
            s = "";
            n2 = "".length();
            c = '\n';
            n3 = -1;
            key = 242;
        }
        strings = array;
    }
}
