/*
 * Draws a card inside a bound view, with two square buttons in its bottom corners: the left one
 * runs ToggleKeyDisplayTask and shows one of two icons depending on Settings.key_isActivated, and
 * the right one runs OpenKeyDisplaySettingsTask. init must run before drawScreen or mouseClicked,
 * because it builds the buttons and sprites from the view's current position and size. Each frame
 * drawScreen updates the hover animations, draws the view, the buttons and the icons, then renders
 * a title and four centered lines from the static strings table. mouseClicked passes each click to
 * both buttons.
 */
package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;

class KeyDisplayCard extends OverlayBase {
   TweenRect leftBox;
   TweenRect rightBox;
   AnimatedSprite leftIcon;
   AnimatedSprite leftAltIcon;
   AnimatedSprite rightIcon;
   /**
    * Side length of each square button and icon; init uses it to anchor them to the view's bottom
    * corners.
    */
   final float size;
   final TextInputScreen textRenderer;
   final ModMenuScreen screen;
   /**
    * Filled once by the static block; drawScreen reads entries 0 to 4.
    */
   private static final String[] strings;

   KeyDisplayCard(ModMenuScreen screen, float size, TextInputScreen textRenderer) {
      this.screen = screen;
      this.size = size;
      this.textRenderer = textRenderer;
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      // Bottom-left anchor: with the view at (10, 20), size 100x80 and size 16, the box sits at
      // (10, 84). It starts at scale 35.
      this.leftBox = (new TweenRect(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new ToggleKeyDisplayTask(this))).scaleTo(35.0F);
      // Bottom-right anchor: x = posX + width - size, so the same example gives (94, 84). It
      // starts at scale 40.
      this.rightBox = (new TweenRect(view.getPosX() + view.getWidth() - this.size, view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new OpenKeyDisplaySettingsTask(this))).scaleTo(40.0F);
      // Both left sprites share leftBox's rectangle and differ only in color; the icons block
      // draws just one of them per frame.
      this.leftIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.ENABLED);
      this.leftAltIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.DISABLED);
      this.rightIcon = new AnimatedSprite(view.getPosX() + view.getWidth() - this.size, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.MENU);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      // The cache array is only tested against null in the hover and icon blocks below.
      int[] cache = getIntCache();
      ViewBinding binding = this.getContext();
      int[] guard = cache;
      TweenRect view = binding.getView();
      // when the guard array is set, the "leave" animation is also applied right after the "hover" one
      viewHover:
      if (view.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         // The block runs only when updateHovered returns true; contains then picks the enter
         // animation (scale 50) or the leave animation (scale 35), each lasting 200 ms.
         if (view.contains((double)mouseX, (double)mouseY)) {
            view.animateScaleTo(50.0F, now + 200L);
            if (guard == null) {
               break viewHover;
            }
         }

         view.animateScaleTo(35.0F, now + 200L);
      }

      leftHover:
      if (this.leftBox.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (this.leftBox.contains((double)mouseX, (double)mouseY)) {
            this.leftBox.animateScaleTo(70.0F, now + 200L);
            // On enter both left icons spin to 360 degrees over 400 ms; on leave they turn back to
            // 0, so the hidden icon stays aligned with the visible one.
            this.leftIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            this.leftAltIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if (guard == null) {
               break leftHover;
            }
         }

         this.leftBox.animateScaleTo(40.0F, now + 200L);
         this.leftIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         this.leftAltIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
      }

      rightHover:
      if (this.rightBox.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (this.rightBox.contains((double)mouseX, (double)mouseY)) {
            this.rightBox.animateScaleTo(70.0F, now + 200L);
            this.rightIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if (guard == null) {
               break rightHover;
            }
         }

         this.rightBox.animateScaleTo(40.0F, now + 200L);
         this.rightIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
      }

      view.draw();
      this.leftBox.draw();
      this.rightBox.draw();
      // When the key display is active, the enabled icon is drawn; otherwise the disabled one is
      // drawn. The other sprite's animations still advance so its rotation keeps progressing while
      // it is hidden.
      icons: {
         if (Settings.key_isActivated) {
            this.leftIcon.draw();
            this.leftAltIcon.advanceAnimations();
            if (guard == null) {
               break icons;
            }
         }

         this.leftIcon.advanceAnimations();
         this.leftAltIcon.draw();
      }

      this.rightIcon.draw();
      this.textRenderer.setupRenderState();
      TextInputScreen renderer = this.textRenderer;
      String[] labels = strings;
      // Title from labels[3], centered on the view's midline 5 px below its top. The view width
      // minus 10 leaves a 5 px margin on each side.
      renderer.drawFittedText(labels[3], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + 5.0F, -1, true, view.getWidth() - 10.0F, 25.0F);
      this.textRenderer.setupRenderState();
      // One scale, taken from labels[2] against the inner width, is shared by all four body lines
      // so they render at the same size.
      float scale = this.textRenderer.getFittedScale(labels[2], view.getWidth() - 10.0F, -1.0F);
      // Pushes the matrix and scales it. Because drawing then happens in scaled space, positions
      // are divided by scale: at scale 0.5 a center x of 60 becomes 120.
      GlStateManager.func_179094_E();
      GlStateManager.func_179152_a(scale, scale, scale);
      // Lines are stacked around the vertical middle, using the font height as the step with 2 px
      // gaps (offsets -3, -1, +1, +3): labels[4] two lines above, labels[2] one above, labels[0]
      // at the middle, labels[1] one below.
      this.screen.drawLabel(labels[4], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F - 3.0F) / scale - (float)this.screen.field_146297_k.field_71466_p.field_78288_b * 2.0F, -1);
      this.screen.drawLabel(labels[2], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F - 1.0F) / scale - (float)this.screen.field_146297_k.field_71466_p.field_78288_b, -1);
      this.screen.drawLabel(labels[0], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F + 1.0F) / scale, -1);
      this.screen.drawLabel(labels[1], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F + 3.0F) / scale + (float)this.screen.field_146297_k.field_71466_p.field_78288_b, -1);
      // Pops the matrix so the scale does not leak into later drawing.
      GlStateManager.func_179121_F();
   }

   @Override
   public void mouseClicked(int mouseButton, int mouseX, int mouseY) {
      // Every click goes to both buttons, and mouseButton is ignored.
      this.leftBox.handleClick((double)mouseX, (double)mouseY);
      this.rightBox.handleClick((double)mouseX, (double)mouseY);
   }

   // Decodes the obfuscated string table.
   static {
      // Five entries, matching the indices read in drawScreen.
      String[] decoded = new String[5];
      int index = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0010';
      int pos = -1;

      if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; } else
      outer:
      while (true) {
         int seed = 166;
         ++pos;
         // Each chunk starts right after its length character; chunkLength holds that length.
         String chunk = data.substring(pos, pos + chunkLength);
         int stage = -1;

         while (true) {
            int currentStage = stage;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int charIndex = 0;

            while (true) {
               if (charCount <= charIndex) {
                  String value = new String(chars).intern();
                  // The first pass (stage -1) ends in the default branch and then switches to a
                  // second pass (stage 0) with seed 185; the table is assigned only when stage 0
                  // runs out of data.
                  switch (currentStage) {
                  case 0:
                     decoded[index++] = value;
                     if ((pos += chunkLength) < dataLength) {
                        chunkLength = data.charAt(pos);
                        break;
                     }
                     strings = decoded;
                     break outer;
                  default:
                     decoded[index++] = value;
                     if ((pos += chunkLength) < dataLength) {
                        chunkLength = data.charAt(pos);
                        continue outer;
                     }
                     data = "";
                     dataLength = "".length();
                     chunkLength = '\n';
                     pos = -1;
                     break;
                  }
                  seed = 185;
                  ++pos;
                  chunk = data.substring(pos, pos + chunkLength);
                  stage = 0;
                  break;
               }

               int key;
               switch (charIndex % 7) {
               case 0:
                  key = 107;
                  break;
               case 1:
                  key = 149;
                  break;
               case 2:
                  key = 180;
                  break;
               case 3:
                  key = 100;
                  break;
               case 4:
                  key = 227;
                  break;
               case 5:
                  key = 40;
                  break;
               default:
                  key = 209;
                  break;
               }

               // Each character is XORed with seed ^ key, where the key cycles every 7 characters.
               chars[charIndex] = (char)(chars[charIndex] ^ (seed ^ key));
               ++charIndex;
            }
         }
      }
   }
}
