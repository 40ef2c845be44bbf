package pelvoRio;

class CountersPopUp extends OverlayBase {
   AnimatedSprite firstButton;
   AnimatedSprite secondButton;
   AnimatedSprite thirdButton;
   AnimatedSprite fourthButton;
   AnimatedSprite fifthButton;
   private static final String[] labels = decodeLabels();
   final GameScreen screen;

   CountersPopUp(GameScreen screen) {
      this.screen = screen;
   }

   @Override
   public void mouseClicked(int button, int mouseX, int mouseY) {
      this.firstButton.handleClick((double)mouseX, (double)mouseY);
      this.fourthButton.handleClick((double)mouseX, (double)mouseY);
      this.fifthButton.handleClick((double)mouseX, (double)mouseY);
      this.secondButton.handleClick((double)mouseX, (double)mouseY);
      this.thirdButton.handleClick((double)mouseX, (double)mouseY);
      if (!this.context.getView().contains((double)mouseX, (double)mouseY)) {
         this.screen.animationStart = System.currentTimeMillis();
         this.screen.animating = false;
      }

   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      this.firstButton = new AnimatedSprite(view.getPosX() + view.getWidth() / 4.0F * 3.0F - view.getHeight() / 16.0F, view.getHeight() / 8.0F / 2.0F + view.getPosY(), view.getHeight() / 8.0F, view.getHeight() / 8.0F, Settings.fps_isActivated ? Colors.enabledIcon : Colors.disabledIcon, new FpsToggleAction(this));
      this.secondButton = new AnimatedSprite(view.getPosX() + view.getWidth() / 4.0F * 3.0F - view.getHeight() / 16.0F, view.getHeight() / 8.0F * 2.0F + view.getPosY(), view.getHeight() / 8.0F, view.getHeight() / 8.0F, Settings.cps_isActivated ? Colors.enabledIcon : Colors.disabledIcon, new CpsToggleAction(this));
      this.thirdButton = new AnimatedSprite(view.getPosX() + view.getWidth() / 4.0F * 3.0F - view.getHeight() / 16.0F, view.getHeight() / 8.0F * 3.5 + view.getPosY(), view.getHeight() / 8.0F, view.getHeight() / 8.0F, Settings.reach_isActivated ? Colors.enabledIcon : Colors.disabledIcon, new ReachToggleAction(this));
      this.fourthButton = new AnimatedSprite(view.getPosX() + view.getWidth() / 4.0F * 3.0F - view.getHeight() / 16.0F, view.getHeight() / 8.0F * 5.0F + view.getPosY(), view.getHeight() / 8.0F, view.getHeight() / 8.0F, Settings.ms_isActivated ? Colors.enabledIcon : Colors.disabledIcon, new MsToggleAction(this));
      this.fifthButton = new AnimatedSprite(view.getPosX() + view.getWidth() / 4.0F * 3.0F - view.getHeight() / 16.0F, view.getHeight() / 8.0F * 6.5 + view.getPosY(), view.getHeight() / 8.0F, view.getHeight() / 8.0F, Settings.timer_isActivated ? Colors.enabledIcon : Colors.disabledIcon, new TimerToggleAction(this));
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      TweenRect view = this.getContext().getView();
      int[] intCache = getIntCache();
      long now = System.currentTimeMillis();
      float progress;
      if (this.screen.animating) {
         long elapsed = Math.min(now, this.screen.animationStart + 400L) - this.screen.animationStart;
         progress = (400.0F - (float)elapsed) / 400.0F;
         if (intCache != null) {
            elapsed = Math.min(now, this.screen.animationStart + 400L) - this.screen.animationStart;
            progress = (float)elapsed / 400.0F;
         }
      } else {
         long elapsed = Math.min(now, this.screen.animationStart + 400L) - this.screen.animationStart;
         progress = (float)elapsed / 400.0F;
      }

      progress = 1.0F - progress;
      this.getContext().getView().scaleTo(progress * 90.0F);
      this.getContext().getView().draw();
      if (this.firstButton.updateHover((double)mouseX, (double)mouseY)) {
         if (this.firstButton.contains((double)mouseX, (double)mouseY)) {
            this.firstButton.animateRotation(360.0F, now + 400L);
            if (intCache != null) {
               this.firstButton.animateRotation(0.0F, now + 400L);
            }
         } else {
            this.firstButton.animateRotation(0.0F, now + 400L);
         }
      }

      if (this.secondButton.updateHover((double)mouseX, (double)mouseY)) {
         if (this.secondButton.contains((double)mouseX, (double)mouseY)) {
            this.secondButton.animateRotation(360.0F, now + 400L);
            if (intCache != null) {
               this.secondButton.animateRotation(0.0F, now + 400L);
            }
         } else {
            this.secondButton.animateRotation(0.0F, now + 400L);
         }
      }

      if (this.fifthButton.updateHover((double)mouseX, (double)mouseY)) {
         if (this.fifthButton.contains((double)mouseX, (double)mouseY)) {
            this.fifthButton.animateRotation(360.0F, now + 400L);
            if (intCache != null) {
               this.fifthButton.animateRotation(0.0F, now + 400L);
            }
         } else {
            this.fifthButton.animateRotation(0.0F, now + 400L);
         }
      }

      if (this.thirdButton.updateHover((double)mouseX, (double)mouseY)) {
         if (this.thirdButton.contains((double)mouseX, (double)mouseY)) {
            this.thirdButton.animateRotation(360.0F, now + 400L);
            if (intCache != null) {
               this.thirdButton.animateRotation(0.0F, now + 400L);
            }
         } else {
            this.thirdButton.animateRotation(0.0F, now + 400L);
         }
      }

      if (this.fourthButton.updateHover((double)mouseX, (double)mouseY)) {
         if (this.fourthButton.contains((double)mouseX, (double)mouseY)) {
            this.fourthButton.animateRotation(360.0F, now + 400L);
            if (intCache != null) {
               this.fourthButton.animateRotation(0.0F, now + 400L);
            }
         } else {
            this.fourthButton.animateRotation(0.0F, now + 400L);
         }
      }

      GameScreen target = this.screen;
      String[] text = labels;
      target.drawFittedTextCentered(text[4], view.getWidth() / 4.0F + view.getPosX(), this.firstButton.getY() + this.firstButton.getHeight() / 2.0F, -1, false, view.getWidth() / 2.0F, view.getHeight() / 8.0F * 0.7F);
      this.screen.drawFittedTextCentered(text[3], view.getWidth() / 4.0F + view.getPosX(), this.secondButton.getY() + this.secondButton.getHeight() / 2.0F, -1, false, view.getWidth() / 2.0F, view.getHeight() / 8.0F * 0.7F);
      this.screen.drawFittedTextCentered(text[1], view.getWidth() / 4.0F + view.getPosX(), this.fifthButton.getY() + this.fifthButton.getHeight() / 2.0F, -1, false, view.getWidth() / 2.0F, view.getHeight() / 8.0F * 0.7F);
      this.screen.drawFittedTextCentered(text[2], view.getWidth() / 4.0F + view.getPosX(), this.thirdButton.getY() + this.thirdButton.getHeight() / 2.0F, -1, false, view.getWidth() / 2.0F, view.getHeight() / 8.0F * 0.7F);
      this.screen.drawFittedTextCentered(text[0], view.getWidth() / 4.0F + view.getPosX(), this.fourthButton.getY() + this.fourthButton.getHeight() / 2.0F, -1, false, view.getWidth() / 2.0F, view.getHeight() / 8.0F * 0.7F);
      this.firstButton.draw();
      this.fourthButton.draw();
      this.fifthButton.draw();
      this.secondButton.draw();
      this.thirdButton.draw();
   }

   // Decodes the label table: each block is a sequence of length-prefixed chunks XOR-ed with a seed and a 7-entry key.
   private static String[] decodeLabels() {
      String[] decoded = new String[5];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      int chunkLength = 2;
      int position = -1;
      int seed = 87;
      boolean lastBlock = false;

      if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); return decoded; }
      while(true) {
         ++position;
         char[] chars = data.substring(position, position + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int key;
            switch(index % 7) {
            case 0:
               key = 1;
               break;
            case 1:
               key = 28;
               break;
            case 2:
               key = 34;
               break;
            case 3:
               key = 53;
               break;
            case 4:
               key = 22;
               break;
            case 5:
               key = 141;
               break;
            default:
               key = 240;
            }

            chars[index] = (char)(chars[index] ^ (seed ^ key));
         }

         decoded[count++] = new String(chars).intern();
         position += chunkLength;
         if (position < dataLength) {
            chunkLength = data.charAt(position);
         } else if (!lastBlock) {
            data = "";
            dataLength = "".length();
            chunkLength = 3;
            position = -1;
            seed = 6;
            lastBlock = true;
         } else {
            return decoded;
         }
      }
   }
}
