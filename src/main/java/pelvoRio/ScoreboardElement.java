package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;

class ScoreboardElement extends OverlayBase {
   TweenRect leftPanel;
   TweenRect rightPanel;
   AnimatedSprite firstIcon;
   AnimatedSprite secondIcon;
   AnimatedSprite thirdIcon;
   final float size;
   final ModMenuScreen gui;
   final TextInputScreen textRenderer;
   private static final String[] strings;

   // Decodes the packed string table used for the labels
   static {
      String[] decoded = new String[5];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0019';
      int offset = -1;
      if (packed.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; } else
      decode:
      while (true) {
         int key = 152;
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
                        chunkLength = '\u0014';
                        offset = -1;
                        break;
                  }
                  key = 159;
                  offset++;
                  chunk = packed.substring(offset, offset + chunkLength);
                  stage = 0;
                  break;
               }
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 79;
                     break;
                  case 1:
                     mask = 230;
                     break;
                  case 2:
                     mask = 148;
                     break;
                  case 3:
                     mask = 64;
                     break;
                  case 4:
                     mask = 115;
                     break;
                  case 5:
                     mask = 23;
                     break;
                  default:
                     mask = 180;
                     break;
               }
               chars[index] = (char) (chars[index] ^ (currentKey ^ mask));
               index++;
            }
         }
      }
   }

   ScoreboardElement(ModMenuScreen gui, float size, TextInputScreen textRenderer) {
      this.gui = gui;
      this.size = size;
      this.textRenderer = textRenderer;
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      this.leftPanel = (new TweenRect(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new ToggleScoreboardTask(this))).scaleTo(35.0F);
      this.rightPanel = (new TweenRect(view.getPosX() + view.getWidth() - this.size, view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new OpenRedNumbersTask(this))).scaleTo(40.0F);
      this.firstIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOn);
      this.secondIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOff);
      this.thirdIcon = new AnimatedSprite(view.getPosX() + view.getWidth() - this.size, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.openGui);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      int[] cache = getIntCache();
      ViewBinding context = this.getContext();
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

      hoverLeft:
      if (this.leftPanel.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (this.leftPanel.contains((double)mouseX, (double)mouseY)) {
            this.leftPanel.animateScaleTo(70.0F, now + 200L);
            this.firstIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            this.secondIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if (cache == null) {
               break hoverLeft;
            }
         }

         this.leftPanel.animateScaleTo(40.0F, now + 200L);
         this.firstIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         this.secondIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
      }

      hoverRight:
      if (this.rightPanel.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (this.rightPanel.contains((double)mouseX, (double)mouseY)) {
            this.rightPanel.animateScaleTo(70.0F, now + 200L);
            this.thirdIcon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if (cache == null) {
               break hoverRight;
            }
         }

         this.rightPanel.animateScaleTo(40.0F, now + 200L);
         this.thirdIcon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
      }

      view.draw();
      this.leftPanel.draw();
      this.rightPanel.draw();
      drawIcons: {
         if (Settings.show_scoreboard) {
            this.firstIcon.draw();
            this.secondIcon.advanceAnimations();
            if (cache == null) {
               break drawIcons;
            }
         }

         this.firstIcon.advanceAnimations();
         this.secondIcon.draw();
      }

      this.thirdIcon.draw();
      this.textRenderer.setupRenderState();
      this.textRenderer.drawFittedText(strings[1], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + 5.0F, -1, true, view.getWidth() - 10.0F, 25.0F);
      float scale = this.textRenderer.getFittedScale(strings[0], view.getWidth() - 10.0F, -1.0F);
      GlStateManager.func_179094_E();
      GlStateManager.func_179152_a(scale, scale, scale);
      this.gui.drawLabel(strings[3], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F - 3.0F) / scale - this.gui.field_146297_k.field_71466_p.field_78288_b * 2, -1);
      this.gui.drawLabel(strings[0], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F - 1.0F) / scale - this.gui.field_146297_k.field_71466_p.field_78288_b, -1);
      this.gui.drawLabel(strings[2], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F + 1.0F) / scale, -1);
      this.gui.drawLabel(strings[4], (view.getPosX() + view.getWidth() / 2.0F) / scale, (view.getPosY() + view.getHeight() / 2.0F + 3.0F) / scale + this.gui.field_146297_k.field_71466_p.field_78288_b, -1);
      GlStateManager.func_179121_F();
   }

   @Override
   public void mouseClicked(int button, int mouseX, int mouseY) {
      this.leftPanel.handleClick((double)mouseX, (double)mouseY);
      this.rightPanel.handleClick((double)mouseX, (double)mouseY);
   }
}
