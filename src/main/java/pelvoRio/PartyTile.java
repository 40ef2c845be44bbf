package pelvoRio;

class PartyTile extends OverlayBase {
   final TextInputScreen renderer;
   final GameScreen screen;
   final float size;
   TweenRect openButton;
   AnimatedSprite icon;
   private static final String[] labels = decodeLabels();

   PartyTile(GameScreen screen, float size, TextInputScreen renderer) {
      this.screen = screen;
      this.size = size;
      this.renderer = renderer;
   }

   @Override
   public void init(ViewBinding binding) {
      TweenRect view = binding.getView();
      this.openButton = (new TweenRect(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new OpenPartyTask(this))).scaleTo(40.0F);
      this.icon = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.knobIcon);
   }

   @Override
   public void drawScreen(int mouseX, int mouseY) {
      int[] intCache = getIntCache();
      ViewBinding binding = this.getContext();
      TweenRect view = binding.getView();
      if (view.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (view.contains((double)mouseX, (double)mouseY)) {
            view.animateScaleTo(50.0F, now + 200L);
            if (intCache != null) {
               view.animateScaleTo(35.0F, now + 200L);
            }
         } else {
            view.animateScaleTo(35.0F, now + 200L);
         }
      }

      if (this.openButton.updateHovered((double)mouseX, (double)mouseY)) {
         long now = System.currentTimeMillis();
         if (this.openButton.contains((double)mouseX, (double)mouseY)) {
            this.openButton.animateScaleTo(70.0F, now + 200L);
            this.icon.animateRotation(360.0F, System.currentTimeMillis() + 400L);
            if (intCache != null) {
               this.openButton.animateScaleTo(40.0F, now + 200L);
               this.icon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
            }
         } else {
            this.openButton.animateScaleTo(40.0F, now + 200L);
            this.icon.animateRotation(0.0F, System.currentTimeMillis() + 400L);
         }
      }

      view.draw();
      this.openButton.draw();
      this.icon.draw();
      this.renderer.setupRenderState();
      TextInputScreen target = this.renderer;
      String[] text = labels;
      target.drawFittedText(text[0], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + 5.0F, -1, true, view.getWidth() - 10.0F, 25.0F);
      this.renderer.setupRenderState();
      float scale = this.renderer.getFittedScale(text[5], view.getWidth() - 10.0F, -1.0F);
      this.renderer.drawFittedLabelCentered(text[3], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F - 3.0F - scale * this.screen.field_146297_k.field_71466_p.field_78288_b * 2.0F, -1, true, view.getWidth() - 10.0F, -1.0F, text[4]);
      this.renderer.drawFittedText(text[2], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F - 1.0F - scale * this.screen.field_146297_k.field_71466_p.field_78288_b, -1, true, view.getWidth() - 10.0F, 10.0F);
      this.renderer.drawFittedText(text[5], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F + 1.0F, -1, true, view.getWidth() - 10.0F, 10.0F);
      this.renderer.drawFittedText(text[1], view.getPosX() + view.getWidth() / 2.0F, view.getPosY() + view.getHeight() / 2.0F + 3.0F + scale * this.screen.field_146297_k.field_71466_p.field_78288_b, -1, true, view.getWidth() - 10.0F, 10.0F);
   }

   @Override
   public void mouseClicked(int button, int mouseX, int mouseY) {
      this.openButton.handleClick((double)mouseX, (double)mouseY);
   }

   // Decodes the label table: each block is a sequence of length-prefixed chunks XOR-ed with a seed and a 7-entry key.
   private static String[] decodeLabels() {
      String[] decoded = new String[6];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      int chunkLength = 22;
      int position = -1;
      int seed = 76;
      boolean lastBlock = false;

      if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); return decoded; }
      while(true) {
         ++position;
         char[] chars = data.substring(position, position + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int key;
            switch(index % 7) {
            case 0:
               key = 156;
               break;
            case 1:
               key = 15;
               break;
            case 2:
               key = 130;
               break;
            case 3:
               key = 216;
               break;
            case 4:
               key = 40;
               break;
            case 5:
               key = 129;
               break;
            default:
               key = 176;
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
            chunkLength = 26;
            position = -1;
            seed = 23;
            lastBlock = true;
         } else {
            return decoded;
         }
      }
   }
}
