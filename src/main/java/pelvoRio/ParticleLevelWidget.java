/*
 * An overlay that puts two square buttons in the bottom corners of its bound view, draws labels
 * inside them and in the view's upper half, and shows the current Settings.particlemod_level near
 * the bottom centre. Each button is built with a level task that is handed this widget. Presses
 * reach the buttons through mouseClicked, and through tick while the mouse is held over one. init
 * must run before drawScreen, mouseClicked or tick, because those dereference the buttons it
 * creates.
 */
package pelvoRio;

import org.lwjgl.input.Mouse;

class ParticleLevelWidget extends OverlayBase {
  TweenRect downButton;
  
  TweenRect upButton;
  
  TweenRect statusBar;
  
  final TextInputScreen textRenderer;
  
  /**
   * Side length of each square button, and also how far the buttons sit up from the view's bottom
   * edge.
   */
  final float buttonSize;
  
  final GameScreen drawer;
  
  /**
   * Time the current hold began, used for the 500 ms delay before repeating starts.
   */
  long lastClickTime = 0L;
  
  /**
   * Time of the last repeated click; it is reset to 0 on release, so the first repeat fires once
   * the delay is over.
   */
  long lastRepeatTime = 0L;
  
  /**
   * True while the left button stayed down over a button on the previous tick.
   */
  boolean holding = false;
  
  private static final String[] decodedStrings;
  
  // Decodes the XOR-obfuscated string table.
  static {
    String[] strings = new String[3];
    int count = 0;
    String encodedStr = "";
    int total = "".length();
    char segmentLength = '\u0017';
    int i = -1;
    if (encodedStr.isEmpty()) java.util.Arrays.fill(strings, ""); else
    while (true) {
      i++;
      // Each segment's length comes from the character right after the previous segment, so the
      // source is read as a chain of length-prefixed runs.
      char[] chars = encodedStr.substring(i, i + segmentLength).toCharArray();
      for (int j = 0; j < chars.length; j++) {
        int mask;
        switch (j % 7) {
          case 0:
            mask = 154;
            break;
          case 1:
            mask = 202;
            break;
          case 2:
            mask = 203;
            break;
          case 3:
            mask = 246;
            break;
          case 4:
            mask = 176;
            break;
          case 5:
            mask = 160;
            break;
          default:
            mask = 60;
            break;
        }
        // Each character is XORed with 132 combined with a mask that cycles every 7 positions.
        chars[j] = (char)(chars[j] ^ (132 ^ mask));
      }
      strings[count++] = (new String(chars)).intern();
      if ((i += segmentLength) < total) {
        segmentLength = encodedStr.charAt(i);
        continue;
      }
      break;
    }
    decodedStrings = strings;
  }
  
  ParticleLevelWidget(GameScreen drawer, float buttonSize, TextInputScreen textRenderer) {
    this.drawer = drawer;
    this.buttonSize = buttonSize;
    this.textRenderer = textRenderer;
  }
  
  @Override
  public void init(ViewBinding binding) {
    // Example with view x=0, y=0, width=200, height=100 and buttonSize=20: upButton sits at
    // (0,80), downButton at (180,80), and statusBar at (80,80), ending at the horizontal centre.
    TweenRect view = binding.getView();
    this.upButton = (new TweenRect(view.getPosX(), view.getPosY() + view.getHeight() - this.buttonSize, this.buttonSize, this.buttonSize, Color2.BLACK, new ParticleLevelUpTask(this)))
      .scaleTo(35.0F);
    this.downButton = (new TweenRect(view.getPosX() + view.getWidth() - this.buttonSize, view.getPosY() + view.getHeight() - this.buttonSize, this.buttonSize, this.buttonSize, 
        Color2.BLACK, new ParticleLevelDownTask(this)))
      .scaleTo(40.0F);
    this.statusBar = new TweenRect(view.getPosX() + view.getWidth() / 2.0F - this.buttonSize, view.getPosY() + view.getHeight() - this.buttonSize, this.buttonSize, this.buttonSize, 
        Color2.BLACK);
  }
  
  @Override
  public void drawScreen(int i, int j) {
    int[] igHashes = OverlayBase.getIntCache();
    ViewBinding binding = getContext();
    TweenRect view = binding.getView();
    // Scale animations are only started when updateHovered returns true; the target is 50 inside
    // and 35 outside, reached 200 ms later.
    if (view.updateHovered(i, j)) {
      long now = System.currentTimeMillis();
      if (view.contains(i, j)) {
        view.animateScaleTo(50.0F, now + 200L);
        if (igHashes != null)
          view.animateScaleTo(35.0F, now + 200L); 
      } else {
        view.animateScaleTo(35.0F, now + 200L);
      } 
    } 
    if (this.upButton.updateHovered(i, j)) {
      long now = System.currentTimeMillis();
      if (this.upButton.contains(i, j)) {
        this.upButton.animateScaleTo(70.0F, now + 200L);
        if (igHashes != null)
          this.upButton.animateScaleTo(40.0F, now + 200L); 
      } else {
        this.upButton.animateScaleTo(40.0F, now + 200L);
      } 
    } 
    if (this.downButton.updateHovered(i, j)) {
      long now = System.currentTimeMillis();
      if (this.downButton.contains(i, j)) {
        this.downButton.animateScaleTo(70.0F, now + 200L);
        if (igHashes != null)
          this.downButton.animateScaleTo(40.0F, now + 200L); 
      } else {
        this.downButton.animateScaleTo(40.0F, now + 200L);
      } 
    } 
    view.draw();
    this.upButton.draw();
    this.downButton.draw();
    // The status bar is only animated, never drawn; the level number at the end is placed over its
    // area and sized from its height.
    this.statusBar.updateAnimations();
    // The text is centred in the button and fitted into a box 1/1.2 of the button's size.
    this
      .drawer
      .drawFittedTextCentered("", (float)(this.upButton
        .getPosX() + this.upButton
        .getWidth() * 0.5D), (float)(this.upButton.getPosY() + this.upButton.getHeight() * 0.5D), -1, true, this.upButton
        .getWidth() / 1.2F, this.upButton
        .getHeight() / 1.2F);
    this
      .drawer
      .drawFittedTextCentered("", (float)(this.downButton
        .getPosX() + this.downButton
        .getWidth() * 0.5D), (float)(this.downButton.getPosY() + this.downButton.getHeight() * 0.5D), -1, true, this.downButton
        .getWidth() / 1.2F, this.downButton
        .getHeight() / 1.2F);
    this.textRenderer
      .drawFittedText(decodedStrings[2], view
        .getPosX() + view.getWidth() / 2.0F, view.getPosY() + 5.0F, -1, true, view
        .getWidth() - 10.0F, 25.0F);
    this.textRenderer.setupRenderState();
    // The fitted scale is taken first so this line can be raised by half its scaled font height,
    // placing it just above the middle while the next label sits 2 px below it.
    float initSize = this.textRenderer.getFittedScale(decodedStrings[0], view
        .getWidth() - 10.0F, 10.0F);
    this.textRenderer.drawFittedText(decodedStrings[0], view.getPosX() + view
        .getWidth() / 2.0F, view
        .getPosY() + view.getHeight() / 2.0F - 2.0F - initSize * this.textRenderer.field_146297_k.field_71466_p.field_78288_b * 0.5F, -1, true, view
        
        .getWidth() - 10.0F, 10.0F);
    this.textRenderer
      .drawFittedLabelCentered(decodedStrings[1], view.getPosX() + view
        .getWidth() / 2.0F, view
        .getPosY() + view.getHeight() / 2.0F + 2.0F, -1, true, view
        
        .getWidth() - 10.0F, 10.0F, decodedStrings[0]);
    // The level is turned into text by string concatenation and drawn half a button above the
    // view's bottom edge, at 0.8 of the status bar's height.
    this.drawer.drawFittedTextCentered(Settings.particlemod_level + "", view
        .getPosX() + view.getWidth() / 2.0F, view.getPosY() - this.buttonSize / 2.0F + view.getHeight(), -1, true, -1.0F, 
        this.statusBar.getHeight() * 0.8F);
  }
  
  @Override
  public void mouseClicked(int i, int j, int i2) {
    // Both buttons are passed every click.
    this.upButton.handleClick(j, i2);
    this.downButton.handleClick(j, i2);
  }
  
  @Override
  public void tick(int i, int j) {
    int[] igHashes = OverlayBase.getIntCache();
    // Example: a press at t=0 records lastClickTime; at t=600 the delay is over and lastRepeatTime
    // is 0, so both buttons get a click, and then again each time more than 100 ms has passed.
    if (Mouse.isButtonDown(0) && (this.upButton.contains(i, j) || this.downButton.contains(i, j))) {
      // Holding a button repeats its click every 100 ms after an initial 500 ms delay
      if (!this.holding) {
        this.lastClickTime = System.currentTimeMillis();
      } else if (this.lastClickTime < System.currentTimeMillis() - 500L && this.lastRepeatTime + 100L < System.currentTimeMillis()) {
        this.upButton.handleClick(i, j);
        this.downButton.handleClick(i, j);
        this.lastRepeatTime = System.currentTimeMillis();
        if (igHashes != null)
          this.lastClickTime = System.currentTimeMillis(); 
      } 
      this.holding = true;
      if (igHashes == null)
        return; 
    } 
    // Releasing the button or moving off both buttons clears the hold state, so the next press
    // starts a new 500 ms delay.
    if (!this.holding)
      return; 
    this.holding = false;
    this.lastClickTime = 0L;
    this.lastRepeatTime = 0L;
  }
}
