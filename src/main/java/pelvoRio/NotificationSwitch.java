/*
 * Draws a settings panel with a round toggle centred on its bottom edge that reflects
 * Settings.notification_isActivated. init builds the toggle and two overlapping icons from the
 * bound view. drawScreen animates the panel and toggle on hover, draws the icon that matches the
 * flag, and lays out a title plus four scaled text lines. Clicks go straight to the toggle's
 * handler, so init must run before drawScreen or mouseClicked.
 */
package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;

class NotificationSwitch extends OverlayBase {
   TweenRect toggle;
   AnimatedSprite onIcon;
   AnimatedSprite offIcon;
   final float size;
   final TextInputScreen renderer;
   final ModMenuScreen screen;
   private static final String[] labels;

   NotificationSwitch(ModMenuScreen screen, float size, TextInputScreen renderer) {
      this.screen = screen;
      this.size = size;
      this.renderer = renderer;
   }

   @Override
   public void mouseClicked(int button, int mouseX, int mouseY) {
      this.toggle.handleClick((double)mouseX, (double)mouseY);
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      // The toggle is a size-by-size square, centred horizontally and resting on the view's bottom
      // edge: for a view at x 10 with width 100 and size 20, left = 10 + 50 - 10 = 50.
      this.toggle = (new TweenRect(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new NotificationToggleTask(this))).scaleTo(35.0F);
      this.onIcon = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOn);
      this.offIcon = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOff);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      ViewBinding context = this.getContext();
      TweenRect view = context.getView();
      int[] cache = OverlayBase.getIntCache();
      // Scale animations start only when updateHovered returns true. Inside the panel the scale
      // heads for 50 by now + 200 ms. The shrink to 35 runs when the pointer is outside, and also
      // right after the grow whenever the int cache is non-null.
      panelHover:
      if(view.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if(view.contains((double)mouseX, (double)mouseY)) {
            view.animateScaleTo(50.0F, now + 200L);
            if(cache == null) {
               break panelHover;
            }
         }

         view.animateScaleTo(35.0F, now + 200L);
      }

      // The toggle follows the same pattern: it grows to 70 while both icons spin to 360 degrees
      // by now + 400 ms, or it returns to 40 and 0 degrees.
      toggleHover:
      if(this.toggle.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if(this.toggle.contains((double)mouseX, (double)mouseY)) {
            this.toggle.animateScaleTo(70.0F, now + 200L);
            this.onIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            this.offIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if(cache == null) {
               break toggleHover;
            }
         }

         this.toggle.animateScaleTo(40.0F, now + 200L);
         this.onIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         this.offIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
      }

      view.draw();
      this.toggle.draw();
      // The flag picks which icon is drawn, and the hidden one still advances its animations, so
      // both rotations stay in step when the flag flips.
      icons: {
         if(Settings.notification_isActivated) {
            this.onIcon.draw();
            this.offIcon.advanceAnimations();
            if(cache == null) {
               break icons;
            }
         }

         this.onIcon.advanceAnimations();
         this.offIcon.draw();
      }

      this.renderer.setupRenderState();
      TextInputScreen text = this.renderer;
      String[] strings = labels;
      text.drawFittedText(strings[0], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + 5.0F, -1, true, view.getWidth() - 10.0F, 25.0F);
      // A single scale, fitted from strings[1], is shared by all four lines below.
      float scale = this.renderer.getFittedScale(strings[1], view.getWidth() - 10.0F, -1.0F);
      // Positions are divided by scale so each line lands at its unscaled spot under the scaled
      // matrix, while the line-height offsets added after the division shrink with the scale.
      GlStateManager.func_179094_E();
      GlStateManager.func_179152_a(scale, scale, scale);
      // With scale 0.5, panel centre y 100 and line height 9, the lines sit at 97/0.5 - 18 = 176,
      // then 189, 202 and 215 scaled units, which is 88, 94.5, 101 and 107.5 on screen.
      this.screen.drawLabel(strings[3], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F - 3.0F) / scale - (float)(2 * this.screen.field_146297_k.field_71466_p.field_78288_b), -1);
      this.screen.drawLabel(strings[2], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F - 1.0F) / scale - (float)this.screen.field_146297_k.field_71466_p.field_78288_b, -1);
      this.screen.drawLabel(strings[4], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F + 1.0F) / scale, -1);
      this.screen.drawLabel(strings[1], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F + 3.0F) / scale + (float)this.screen.field_146297_k.field_71466_p.field_78288_b, -1);
      // Pops the matrix pushed above, so later drawing is unscaled.
      GlStateManager.func_179121_F();
   }

   // Decodes the label table.
   static {
      String[] decoded = new String[5];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\r';
      int index = -1;

      if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); labels = decoded; } else
      outer:
      while(true) {
         // Each chunk's chars are XORed with key ^ mask, with the mask chosen by position mod 7,
         // then interned into the next slot.
         int key = 199;
         ++index;
         String chunk = data.substring(index, index + chunkLength);
         int mode = -1;

         while(true) {
            char[] chars = chunk.toCharArray();
            int position = 0;
            while(position < chars.length) {
               int mask;
               switch(position % 7) {
               case 0:
                  mask = 90;
                  break;
               case 1:
                  mask = 140;
                  break;
               case 2:
                  mask = 128;
                  break;
               case 3:
                  mask = 203;
                  break;
               case 4:
                  mask = 62;
                  break;
               case 5:
                  mask = 158;
                  break;
               default:
                  mask = 73;
                  break;
               }

               chars[position] = (char)(chars[position] ^ (key ^ mask));
               ++position;
            }

            String text = (new String(chars)).intern();
            switch(mode) {
            case 0:
               decoded[count++] = text;
               // The char after a chunk gives the next chunk's length, and once index reaches
               // dataLength the filled table is published.
               if((index += chunkLength) < dataLength) {
                  chunkLength = data.charAt(index);
                  break;
               }

               labels = decoded;
               break outer;
            default:
               decoded[count++] = text;
               if((index += chunkLength) < dataLength) {
                  chunkLength = data.charAt(index);
                  continue outer;
               }

               data = "";
               dataLength = "".length();
               chunkLength = '\u0018';
               index = -1;
               break;
            }

            key = 221;
            ++index;
            chunk = data.substring(index, index + chunkLength);
            mode = 0;
         }
      }
   }
}
