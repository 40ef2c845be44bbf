package pelvoRio;

class RushTagWidget extends OverlayBase {
   TweenRect box;
   AnimatedSprite icon;
   AnimatedSprite altIcon;
   final float size;
   final TextInputScreen textRenderer;
   final GameScreen screen;
   private static final String[] strings;

   RushTagWidget(GameScreen screen, float size, TextInputScreen textRenderer) {
      this.screen = screen;
      this.size = size;
      this.textRenderer = textRenderer;
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      this.box = (new TweenRect(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new ToggleRushTagTask(this))).scaleTo(35.0F);
      this.icon = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.ENABLED);
      this.altIcon = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.DISABLED);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      ViewBinding binding = this.getContext();
      int[] cache = getIntCache();
      TweenRect view = binding.getView();
      int[] guard = cache;
      // when the guard array is set, the "leave" animation is also applied right after the "hover" one
      viewHover:
      if (view.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (view.contains((double)mouseX, (double)mouseY)) {
            view.animateScaleTo(50.0F, now + 200L);
            if (guard == null) {
               break viewHover;
            }
         }

         view.animateScaleTo(35.0F, now + 200L);
      }

      boxHover:
      if (this.box.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (this.box.contains((double)mouseX, (double)mouseY)) {
            this.box.animateScaleTo(70.0F, now + 200L);
            this.icon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            this.altIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if (guard == null) {
               break boxHover;
            }
         }

         this.box.animateScaleTo(40.0F, now + 200L);
         this.icon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         this.altIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
      }

      view.draw();
      this.box.draw();
      icons: {
         if (Settings.rushTag_isActivated) {
            this.icon.draw();
            this.altIcon.advanceAnimations();
            if (guard == null) {
               break icons;
            }
         }

         this.icon.advanceAnimations();
         this.altIcon.draw();
      }

      this.textRenderer.setupRenderState();
      TextInputScreen renderer = this.textRenderer;
      String[] labels = strings;
      float titleScale = renderer.drawFittedText(labels[1], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + 5.0F, -1, true, view.getWidth() - 10.0F, 25.0F);
      this.textRenderer.drawFittedLabelCentered(labels[4], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + 10.0F + 0.5F * titleScale * (float)this.screen.field_146297_k.field_71466_p.field_78288_b, -1, true, view.getWidth() - 10.0F, 25.0F, labels[1]);
      this.textRenderer.setupRenderState();
      float bodyScale = this.textRenderer.getFittedScale(labels[5], view.getWidth() - 10.0F, 10.0F);
      renderer.drawFittedText(labels[3], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F - 2.0F - 0.5F * bodyScale * (float)this.textRenderer.field_146297_k.field_71466_p.field_78288_b, -1, true, view.getWidth() - 10.0F, 10.0F);
      this.textRenderer.drawFittedLabelCentered(labels[2], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F + 2.0F, -1, true, view.getWidth() - 10.0F, 10.0F, labels[3]);
   }

   @Override
   public void mouseClicked(int mouseButton, int mouseX, int mouseY) {
      this.box.handleClick((double)mouseX, (double)mouseY);
   }

   // Decodes the obfuscated string table.
   static {
      String[] decoded = new String[6];
      int index = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0013';
      int pos = -1;

      if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; } else
      outer:
      while (true) {
         int seed = 3;
         ++pos;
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
                     chunkLength = '\u000b';
                     pos = -1;
                     break;
                  }
                  seed = 231;
                  ++pos;
                  chunk = data.substring(pos, pos + chunkLength);
                  stage = 0;
                  break;
               }

               int key;
               switch (charIndex % 7) {
               case 0:
                  key = 143;
                  break;
               case 1:
                  key = 204;
                  break;
               case 2:
                  key = 225;
                  break;
               case 3:
                  key = 106;
                  break;
               case 4:
                  key = 125;
                  break;
               case 5:
                  key = 235;
                  break;
               default:
                  key = 203;
                  break;
               }

               chars[charIndex] = (char)(chars[charIndex] ^ (seed ^ key));
               ++charIndex;
            }
         }
      }
   }
}
