/*
 * Draws a settings tile with a toggle button in its bottom-left corner and a settings button in
 * its bottom-right corner. On hover, the card and both buttons scale, and the button icons rotate.
 * The on or off icon is chosen from Settings.kda_isActivated. The text lines are stacked around
 * the card's vertical middle, spaced by a fitted scale times the font height. init builds the
 * buttons and icons, so it must run before drawScreen or mouseClicked, and clicks are forwarded to
 * both buttons so their tasks can run.
 */
package pelvoRio;

class KdaTile extends OverlayBase {
   final GameScreen parent;
   final float size;
   /**
    * Null until init runs, so drawScreen or mouseClicked called earlier would throw a
    * NullPointerException.
    */
   TweenRect toggle;
   TweenRect settingsButton;
   final TextInputScreen renderer;
   AnimatedSprite onIcon;
   AnimatedSprite offIcon;
   AnimatedSprite settingsIcon;
   private static final String[] STRINGS;

   KdaTile(GameScreen screen, float size, TextInputScreen renderer) {
      this.parent = screen;
      this.size = size;
      this.renderer = renderer;
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      // Square of side size placed flush with the view's bottom-left: for a view at y 100 with
      // height 80 and size 16, y is 100 + 80 - 16 = 164.
      this.toggle = (new TweenRect(
            view.getPosX(),
            view.getPosY() + view.getHeight() - this.size,
            this.size,
            this.size,
            new Color2(0, 0, 0),
            new ActivationToggleTask(this)
         ))
         .scaleTo(35.0F);
      // Same bottom edge as the toggle, but x is posX + width - size, so it sits flush with the
      // right edge; it starts at scale 40 rather than the toggle's 35.
      this.settingsButton = (new TweenRect(
            view.getPosX() + view.getWidth() - this.size,
            view.getPosY() + view.getHeight() - this.size,
            this.size,
            this.size,
            new Color2(0, 0, 0),
            new OpenSettingsTask(this)
         ))
         .scaleTo(40.0F);
      // Icons use exactly the same rectangles as their buttons so they overlay them.
      this.onIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.ENABLED_ICON);
      this.offIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.DISABLED_ICON);
      this.settingsIcon = new AnimatedSprite(
         view.getPosX() + view.getWidth() - this.size, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.SETTINGS_ICON
      );
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      ViewBinding binding = this.getContext();
      TweenRect rect = binding.getView();
      // A new scale target is set only when updateHovered returns true; contains then picks 50 or
      // 35, each reached 200 ms from now.
      if (rect.updateHovered(mouseX, mouseY)) {
         long now = System.currentTimeMillis();
         if (rect.contains(mouseX, mouseY)) {
            rect.animateScaleTo(50.0F, now + 200L);
         } else {
            rect.animateScaleTo(35.0F, now + 200L);
         }
      }

      if (this.toggle.updateHovered(mouseX, mouseY)) {
         long now = System.currentTimeMillis();
         if (this.toggle.contains(mouseX, mouseY)) {
            // Hovered buttons grow to 70 and their icons rotate to 360 over 400 ms; leaving
            // shrinks to 40 and rotates back to 0.
            this.toggle.animateScaleTo(70.0F, now + 200L);
            this.onIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            this.offIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
         } else {
            this.toggle.animateScaleTo(40.0F, now + 200L);
            this.onIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
            this.offIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         }
      }

      if (this.settingsButton.updateHovered(mouseX, mouseY)) {
         long now = System.currentTimeMillis();
         if (this.settingsButton.contains(mouseX, mouseY)) {
            this.settingsButton.animateScaleTo(70.0F, now + 200L);
            this.settingsIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
         } else {
            this.settingsButton.animateScaleTo(40.0F, now + 200L);
            this.settingsIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         }
      }

      // Card first, then buttons, then icons, so each later layer is painted over the earlier
      // ones.
      rect.draw();
      this.toggle.draw();
      this.settingsButton.draw();
      // Only the icon matching the flag gets draw; the other gets advanceAnimations instead.
      if (Settings.kda_isActivated) {
         this.onIcon.draw();
         this.offIcon.advanceAnimations();
      } else {
         this.onIcon.advanceAnimations();
         this.offIcon.draw();
      }

      this.settingsIcon.draw();
      this.renderer.setupRenderState();
      // Title centred horizontally, 5 px below the card's top, fitted to width - 10 and at most 25
      // high.
      this.renderer
         .drawFittedText(
            STRINGS[1],
            rect.getPosX() + rect.getWidth() / 2.0F,
            rect.getPosY() + 5.0F,
            -1,
            true,
            rect.getWidth() - 10.0F,
            25.0F
         );
      this.renderer.setupRenderState();
      // line = this scale × font height (field_78288_b); with scale 0.5 and height 9, line is 4.5,
      // placing STRINGS[4] at mid - 3 - 9, STRINGS[2] at mid - 1 - 4.5, STRINGS[0] at mid + 1 and
      // STRINGS[3] at mid + 3 + 4.5.
      float adjustedTextHeightAndGetDeltaScale = this.renderer.getFittedScale(STRINGS[2], rect.getWidth() - 10.0F, -1.0F);
      this.renderer
         .drawFittedLabelCentered(
            STRINGS[4],
            rect.getPosX() + rect.getWidth() / 2.0F,
            rect.getPosY() + rect.getHeight() / 2.0F - 3.0F - adjustedTextHeightAndGetDeltaScale * this.parent.field_146297_k.field_71466_p.field_78288_b * 2.0F,
            -1,
            true,
            rect.getWidth() - 10.0F,
            -1.0F,
            STRINGS[2]
         );
      this.renderer
         .drawFittedText(
            STRINGS[2],
            rect.getPosX() + rect.getWidth() / 2.0F,
            rect.getPosY() + rect.getHeight() / 2.0F - 1.0F - adjustedTextHeightAndGetDeltaScale * this.parent.field_146297_k.field_71466_p.field_78288_b,
            -1,
            true,
            rect.getWidth() - 10.0F,
            10.0F
         );
      this.renderer
         .drawFittedText(
            STRINGS[0], rect.getPosX() + rect.getWidth() / 2.0F, rect.getPosY() + rect.getHeight() / 2.0F + 1.0F, -1, true, rect.getWidth() - 10.0F, 10.0F
         );
      this.renderer
         .drawFittedText(
            STRINGS[3],
            rect.getPosX() + rect.getWidth() / 2.0F,
            rect.getPosY() + rect.getHeight() / 2.0F + 3.0F + adjustedTextHeightAndGetDeltaScale * this.parent.field_146297_k.field_71466_p.field_78288_b,
            -1,
            true,
            rect.getWidth() - 10.0F,
            10.0F
         );
   }

   @Override
   public void mouseClicked(int button, int mouseX, int mouseY) {
      // Every click goes to both buttons whatever the mouse button, so each one gets the chance to
      // run its task.
      this.toggle.handleClick((double)mouseX, (double)mouseY);
      this.settingsButton.handleClick((double)mouseX, (double)mouseY);
   }

   // Decodes the string table used by this class.
   static {
      String[] decoded = new String[5];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0015';
      int pos = -1;
      if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
      outer:
      while (true) {
         // The first segment is read with key 135; each chunk starts after a char that holds its
         // length.
         int key = 135;
         pos++;
         String chunk = data.substring(pos, pos + chunkLength);
         int mode = -1;
         while (true) {
            char[] chars = chunk.toCharArray();
            // Each char is XORed with key ^ mask, where the mask cycles through seven values by
            // index % 7.
            for (int index = 0; index < chars.length; index++) {
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 59;
                     break;
                  case 1:
                     mask = 111;
                     break;
                  case 2:
                     mask = 123;
                     break;
                  case 3:
                     mask = 192;
                     break;
                  case 4:
                     mask = 106;
                     break;
                  case 5:
                     mask = 118;
                     break;
                  default:
                     mask = 1;
                     break;
               }
               chars[index] = (char)(chars[index] ^ (key ^ mask));
            }

            String value = new String(chars).intern();
            // In mode -1, after storing a value, the next length char is read and the outer loop
            // restarts with key 135; when the data runs out, the second segment is set up and read
            // with key 120 in mode 0 until it ends.
            switch (mode) {
               case 0:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < dataLength) {
                     chunkLength = data.charAt(pos);
                     break;
                  }
                  break outer;
               default:
                  decoded[count++] = value;
                  if ((pos += chunkLength) < dataLength) {
                     chunkLength = data.charAt(pos);
                     continue outer;
                  }
                  data = "";
                  dataLength = "".length();
                  chunkLength = '\u0017';
                  pos = -1;
                  break;
            }
            key = 120;
            pos++;
            chunk = data.substring(pos, pos + chunkLength);
            mode = 0;
         }
      }
      STRINGS = decoded;
   }

}
