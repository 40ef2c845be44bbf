package pelvoRio;

class ChatBackgroundSwitch extends OverlayBase {
   TweenRect toggle;
   AnimatedSprite onIcon;
   AnimatedSprite offIcon;
   final float size;
   final TextInputScreen renderer;
   final ModMenuScreen screen;
   private static final String[] labels;

   ChatBackgroundSwitch(ModMenuScreen screen, float size, TextInputScreen renderer) {
      this.screen = screen;
      this.size = size;
      this.renderer = renderer;
   }

   @Override
   public void mouseClicked(int button, int mouseX, int mouseY) {
      TweenRect target = this.toggle;
      double x = (double)mouseX;
      double y = (double)mouseY;
      target.handleClick(x, y);
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      float left = view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F;
      float top = view.getPosY() + view.getHeight() - this.size;
      this.toggle = (new TweenRect(left, top, this.size, this.size, new Color2(0, 0, 0), new ChatBackgroundToggle(this))).scaleTo(35.0F);
      float iconLeft = view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F;
      float iconTop = view.getPosY() + view.getHeight() - this.size;
      this.onIcon = new AnimatedSprite(iconLeft, iconTop, this.size, this.size, Colors.toggleOn);
      iconLeft = view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F;
      iconTop = view.getPosY() + view.getHeight() - this.size;
      this.offIcon = new AnimatedSprite(iconLeft, iconTop, this.size, this.size, Colors.toggleOff);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      int[] cache = OverlayBase.getIntCache();
      ViewBinding context = this.getContext();
      TweenRect view = context.getView();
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
      icons: {
         if(Settings.show_chat_background) {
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
      this.renderer.setupRenderState();
      float scale = this.renderer.getFittedScale(strings[3], view.getWidth() - 10.0F, 10.0F);
      this.renderer.drawFittedText(strings[3], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F - 2.0F - scale * (float)this.renderer.field_146297_k.field_71466_p.field_78288_b * 0.5F, -1, true, view.getWidth() - 10.0F, 10.0F);
      this.renderer.drawFittedLabelCentered(strings[2], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F + 2.0F, -1, true, view.getWidth() - 10.0F, 10.0F, strings[1]);
   }

   // Decodes the label table.
   static {
      String[] decoded = new String[4];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u000f';
      int index = -1;

      if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); labels = decoded; } else
      outer:
      while(true) {
         int key = 59;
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
                  mask = 236;
                  break;
               case 1:
                  mask = 253;
                  break;
               case 2:
                  mask = 154;
                  break;
               case 3:
                  mask = 209;
                  break;
               case 4:
                  mask = 81;
                  break;
               case 5:
                  mask = 69;
                  break;
               default:
                  mask = 194;
                  break;
               }

               chars[position] = (char)(chars[position] ^ (key ^ mask));
               ++position;
            }

            String text = (new String(chars)).intern();
            switch(mode) {
            case 0:
               decoded[count++] = text;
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
               chunkLength = '\u0011';
               index = -1;
               break;
            }

            key = 154;
            ++index;
            chunk = data.substring(index, index + chunkLength);
            mode = 0;
         }
      }
   }
}
