package pelvoRio;

class BossBarElement extends OverlayBase {
   TweenRect mainHandle;
   AnimatedSprite leftHandle;
   AnimatedSprite rightHandle;
   final float size;
   final ModMenuScreen gui;
   final TextInputScreen textRenderer;
   private static final String[] strings;

   // Decodes the packed string table used for the labels
   static {
      String[] decoded = new String[4];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0014';
      int offset = -1;
      if (packed.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; } else
      decode:
      while (true) {
         int key = 83;
         offset++;
         String chunk = packed.substring(offset, offset + chunkLength);
         int stage = -1;
         while (true) {
            int currentStage = stage;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int currentKey = key;
            int index = 0;
            while (true) {
               if (charCount <= index) {
                  String value = new String(chars).intern();
                  switch (currentStage) {
                     case 0:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                           chunkLength = packed.charAt(offset);
                           break;
                        }
                        strings = decoded;
                        break decode;
                     default:
                        decoded[count++] = value;
                        if ((offset += chunkLength) < packedLength) {
                           chunkLength = packed.charAt(offset);
                           continue decode;
                        }
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u0007';
                        offset = -1;
                        break;
                  }
                  key = 136;
                  offset++;
                  chunk = packed.substring(offset, offset + chunkLength);
                  stage = 0;
                  break;
               }
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 223;
                     break;
                  case 1:
                     mask = 41;
                     break;
                  case 2:
                     mask = 163;
                     break;
                  case 3:
                     mask = 131;
                     break;
                  case 4:
                     mask = 89;
                     break;
                  case 5:
                     mask = 68;
                     break;
                  default:
                     mask = 42;
                     break;
               }
               chars[index] = (char) (chars[index] ^ (currentKey ^ mask));
               index++;
            }
         }
      }
   }

   BossBarElement(ModMenuScreen gui, float size, TextInputScreen textRenderer) {
      this.gui = gui;
      this.size = size;
      this.textRenderer = textRenderer;
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      this.mainHandle = (new TweenRect(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new ToggleBossbarTask(this))).scaleTo(35.0F);
      this.leftHandle = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOn);
      this.rightHandle = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOff);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      ViewBinding context = this.getContext();
      int[] cache = getIntCache();
      TweenRect view = context.getView();
      // A matching branch only skips the fallback path while the int cache is null
      hoverView:
      if (view.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (view.contains((double)mouseX, (double)mouseY)) {
            view.animateScaleTo(50.0F, now + 200L);
            if (cache == null) {
               break hoverView;
            }
         }

         view.animateScaleTo(35.0F, now + 200L);
      }

      hoverHandle:
      if (this.mainHandle.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (this.mainHandle.contains((double)mouseX, (double)mouseY)) {
            this.mainHandle.animateScaleTo(70.0F, now + 200L);
            this.leftHandle.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            this.rightHandle.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if (cache == null) {
               break hoverHandle;
            }
         }

         this.mainHandle.animateScaleTo(40.0F, now + 200L);
         this.leftHandle.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         this.rightHandle.animateRotation(0.0F, System.currentTimeMillis() + 400L);
      }

      view.draw();
      this.mainHandle.draw();
      drawIcons: {
         if (Settings.show_bossbar) {
            this.leftHandle.draw();
            this.rightHandle.advanceAnimations();
            if (cache == null) {
               break drawIcons;
            }
         }

         this.leftHandle.advanceAnimations();
         this.rightHandle.draw();
      }

      this.textRenderer.drawFittedText(strings[2], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + 5.0F, -1, true, view.getWidth() - 10.0F, 25.0F);
      String label = strings[0];
      this.textRenderer.setupRenderState();
      float lines = this.gui.drawFittedLabel(strings[3], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F, -1, true, view.getWidth() - 10.0F, 10.0F, label);
      this.gui.drawFittedTextCentered(label, view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F - lines * this.textRenderer.field_146297_k.field_71466_p.field_78288_b - 2.0F, -1, true, view.getWidth() - 10.0F, 10.0F);
      this.gui.drawFittedLabel(strings[1], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F + 2.0F + lines * this.textRenderer.field_146297_k.field_71466_p.field_78288_b, -1, true, view.getWidth() - 10.0F, 10.0F, label);
   }

   @Override
   public void mouseClicked(int button, int mouseX, int mouseY) {
      this.mainHandle.handleClick((double)mouseX, (double)mouseY);
   }
}
