/*
 * Builds and runs a menu screen with four labelled buttons at the quarter points of the window, a
 * logo sprite centred over the top row, a banner sprite in the gap between the two button columns,
 * and a link in the bottom-right corner that opens a browser. Setup computes one shared scale
 * factor from the window size and rebuilds every widget with it. The tick method advances
 * animations, and the render method updates hover scaling and draws everything. The render method
 * also sets linkHovered, which the click handler then reads. A click therefore opens the link only
 * if the last drawn frame had the pointer over it.
 */
package pelvoRio;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class ScreenMenu extends TextInputScreen {
   GuiScreen parentScreen;
   /**
    * Applies to every button, logo and banner dimension. It stays 1.0 when Settings.multiplicator
    * is off.
    */
   float scale = 1.0F;
   static ModResourceLocation logoTexture;
   static ModResourceLocation buttonTexture;
   boolean linkHovered = false;
   /**
    * Solid black swatch that becomes the source image of the background texture, set to 45
    * opacity.
    */
   BufferedImage blankImage = createSwatchImage(new Color(0, 0, 0));
   /**
    * Insertion order matters, because the render loop numbers the buttons from 1 to 4 in this
    * order to choose their labels.
    */
   ArrayList buttons = new ArrayList();
   ModResourceLocation backgroundTexture;
   TweenRect headerButton;
   AnimatedSprite leftPanel;
   AnimatedSprite centerButton;
   long timestamp = 0L;
   /**
    * Decoded strings read by fixed index: 11 and 7 name the textures, 9 the background, 2 the
    * browse URL and 8 the link text.
    */
   private static final String[] strings6;

   // The class strings are stored XOR-masked in two packed blocks and decoded once on class load.
   static {
      String[] decoded = new String[12];
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      // Each block is a run of segments, and the character after each segment gives the length of
      // the next one. The first block starts with a segment of length 7, and the second block with
      // one of length 2.
      int segmentLength = 7;
      int index = -1;
      int key = 68;
      boolean secondBlock = false;

      if (packed.isEmpty()) java.util.Arrays.fill(decoded, ""); else
      while (true) {
         // The index starts at -1, so this increment lands on 0. For a first segment of 7,
         // characters 0 to 6 are read, index becomes 7, and charAt(7) gives the next length. The
         // next pass then starts reading at 8.
         index++;
         decoded[count++] = decode(packed.substring(index, index + segmentLength), key);
         index += segmentLength;
         if (index < packedLength) {
            segmentLength = packed.charAt(index);
            continue;
         }

         // When the first block runs out, the second block is loaded with its own key. Running out
         // of the second block ends the loop.
         if (secondBlock) {
            break;
         }

         packed = "";
         packedLength = packed.length();
         segmentLength = 2;
         index = -1;
         key = 138;
         secondBlock = true;
      }

      strings6 = decoded;
      // The textures must be built after strings6 is assigned, because their paths come from it.
      logoTexture = new ModResourceLocation(strings6[11]);
      buttonTexture = new ModResourceLocation(strings6[7]);
   }

   /**
    * Each character is XORed with key XOR a mask picked by position modulo 7. For example, at
    * position 8 the mask is 234, so with key 68 the character is XORed with 174. Applying the same
    * XOR again restores the input.
    */
   private static String decode(String segment, int key) {
      char[] chars = segment.toCharArray();

      for (int i = 0; i < chars.length; i++) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 111;
               break;
            case 1:
               mask = 234;
               break;
            case 2:
               mask = 24;
               break;
            case 3:
               mask = 57;
               break;
            case 4:
               mask = 113;
               break;
            case 5:
               mask = 225;
               break;
            default:
               mask = 224;
               break;
         }
         chars[i] = (char)(chars[i] ^ (key ^ mask));
      }

      return new String(chars).intern();
   }

   public ScreenMenu() {
      this.parentScreen = Minecraft.func_71410_x().field_71462_r;
   }

   @Override
   public void func_73866_w_() {
      int[] intCache = OverlayBase.getIntCache();
      // The background is built only once, so later rebuilds after a resize reuse it.
      if (this.backgroundTexture == null) {
         this.backgroundTexture = this.applyImage(new ModResourceLocation(strings6[9]), setOpacity(this.blankImage, 45.0F));
      }

      // A full-window black rectangle that the render method draws first as the backdrop.
      this.headerButton = (new TweenRect(0.0D, 0.0D, (double)this.field_146294_l, (double)this.field_146295_m, Color2.BLACK)).scaleTo(45.0F);
      if (Settings.multiplicator) {
         // Takes the smaller of width/480 and height/255, so a 480×255 layout fits. At 960×340
         // that gives min(2.0, 1.333), which is 1.333.
         if (this.field_146294_l / 480.0F < this.field_146295_m / 255.0F) {
            this.scale = (float)this.field_146294_l / 480.0F;
            if (intCache != null) {
               this.scale = (float)this.field_146295_m / 255.0F;
            }
         } else {
            this.scale = (float)this.field_146295_m / 255.0F;
         }

         // Shrink until the gap between the two button columns is wide enough, where shrinking can make it so
         while ((double)(this.field_146294_l / 4 * 3 - 72.0F * this.scale - (float)(this.field_146294_l / 4) - 72.0F * this.scale) * 0.8D < 65.0D && (this.field_146294_l / 4 * 3 - this.field_146294_l / 4) * 0.8D > 65.0D) {
            // The gap is width/2 − 144·scale. At width 400 it needs 0.8·gap ≥ 65, which means
            // scale ≤ 0.8247, so 1.0 shrinks to 0.9 and then 0.81, where it stops.
            this.scale *= 0.9F;
            if (intCache != null) {
               return;
            }
         }
      } else {
         this.scale = 1.0F;
      }

      // Clearing first stops a rebuild from stacking duplicate buttons.
      this.buttons.clear();
      this.centerButton = new AnimatedSprite((double)(this.field_146294_l / 2) - 50.2D * (double)this.scale / 2.0D, (double)(this.field_146295_m / 4) - 50.2D * (double)this.scale / 2.0D, 50.2D * (double)this.scale, 50.2D * (double)this.scale, logoTexture, new OpenOptionsTask(this));
      // Each button is 145·scale wide and 50.2·scale tall, centred on a quarter point. They are
      // added in this order: top-left, bottom-left, bottom-right, top-right.
      this.buttons.add((new TweenRect((double)((float)(this.field_146294_l / 4) - 72.0F * this.scale), (double)(this.field_146295_m / 4) - 25.1D * (double)this.scale, (double)(145.0F * this.scale), 50.2D * (double)this.scale, Color2.BLACK, new OpenGameScreenAction(this))).scaleTo(55.0F));
      this.buttons.add((new TweenRect((double)((float)(this.field_146294_l / 4) - 72.0F * this.scale), (double)(this.field_146295_m / 4 * 3) - 50.2D * (double)this.scale / 2.0D, (double)(145.0F * this.scale), 50.2D * (double)this.scale, Color2.BLACK, new QuitAction(this))).scaleTo(55.0F));
      this.buttons.add((new TweenRect((double)((float)(this.field_146294_l / 4 * 3) - 72.0F * this.scale), (double)(this.field_146295_m / 4 * 3) - 25.1D * (double)this.scale, (double)(145.0F * this.scale), 50.2D * (double)this.scale, Color2.BLACK, new OpenInfoTask(this))).scaleTo(55.0F));
      this.buttons.add((new TweenRect((double)((float)(this.field_146294_l / 4 * 3) - 72.0F * this.scale), (double)(this.field_146295_m / 4) - 25.1D * (double)this.scale, (double)(145.0F * this.scale), 50.2D * (double)this.scale, Color2.BLACK, new AboutAction(this))).scaleTo(55.0F));
      // With gap g = 3w/4 − w/4 − 144·scale, the banner is 0.6g wide and 0.6g·0.54 tall, offset by
      // half of each from the screen centre. At w = 800 and scale 1, g = 256, so the banner is
      // 153.6 by about 82.9.
      this.leftPanel = new AnimatedSprite((double)(this.field_146294_l / 2) - (double)(this.field_146294_l / 4 * 3 - 72.0F * this.scale - (float)(this.field_146294_l / 4) - 72.0F * this.scale) * 0.3D, (double)(this.field_146295_m / 2) - (double)(this.field_146294_l / 4 * 3 - 72.0F * this.scale - (float)(this.field_146294_l / 4) - 72.0F * this.scale) * 0.3D * 0.54D, (double)(this.field_146294_l / 4 * 3 - 72.0F * this.scale - (float)(this.field_146294_l / 4) - 72.0F * this.scale) * 0.6D, (double)(this.field_146294_l / 4 * 3 - 72.0F * this.scale - (float)(this.field_146294_l / 4) - 72.0F * this.scale) * 0.6D * 0.54D, buttonTexture, new BannerClickTask(this));
   }

   @Override
   public void func_73876_c() {
      int[] intCache = OverlayBase.getIntCache();
      Iterator iterator = this.buttons.iterator();

      // The loop goes past the first button only while getIntCache returns null. The banner is
      // advanced only when the iterator runs out, and neither the logo nor the backdrop is
      // advanced here.
      do {
         if (!iterator.hasNext()) {
            this.leftPanel.advanceAnimations();
            return;
         }

         TweenRect button = (TweenRect)iterator.next();
         button.updateAnimations();
      } while(intCache == null);

   }

   @Override
   protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
      int[] intCache = OverlayBase.getIntCache();
      Iterator iterator = this.buttons.iterator();

      while(true) {
         if (iterator.hasNext()) {
            TweenRect button = (TweenRect)iterator.next();
            // Every button gets the click before the banner and the logo do.
            button.handleClick((double)mouseX, (double)mouseY);
            if (intCache == null) {
               continue;
            }
         } else {
            this.leftPanel.handleClick((double)mouseX, (double)mouseY);
            this.centerButton.handleClick((double)mouseX, (double)mouseY);
         }
         break;
      }

      if (this.linkHovered) {
         Desktop desktop = null;
         if (Desktop.isDesktopSupported()) {
            desktop = Desktop.getDesktop();
         }

         // Without desktop support or the BROWSE action, the click does nothing more.
         if (desktop == null || !desktop.isSupported(Desktop.Action.BROWSE)) {
            return;
         }

         try {
            // A malformed URL, a URI syntax error or a browse failure is only printed.
            desktop.browse((new URL(strings6[2])).toURI());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      this.headerButton.draw();
      int[] intCache = OverlayBase.getIntCache();
      int index = 0;
      Iterator iterator = this.buttons.iterator();
      // After the loop this holds the banner's hover result, which the block after the loop uses.
      boolean hovered;

      while(true) {
         if (!iterator.hasNext()) {
            hovered = this.leftPanel.updateHover((double)mouseX, (double)mouseY);
            break;
         }

         TweenRect button = (TweenRect)iterator.next();
         ++index;
         hovered = button.updateHovered((double)mouseX, (double)mouseY);
         if (intCache != null) {
            break;
         }

         // Inside the button, the scale goes to 110 over 250 ms and then settles at 80. Outside,
         // it returns to 100 and then to 55.
         if (hovered) {
            if (button.contains((double)mouseX, (double)mouseY)) {
               button.animateScale(110.0F, 250L);
               button.animateScaleTo(80.0F, System.currentTimeMillis() + 250L);
            } else {
               button.animateScale(100.0F, 250L);
               button.animateScaleTo(55.0F, System.currentTimeMillis() + 250L);
            }
         }

         button.draw();
         // Labels are fitted inside 80% of the button box and centred on it. Buttons 2 to 4 also
         // pass strings6[6].
         if (index == 1) {
            drawFittedTextCentered(strings6[4], button.getPosX() + button.getWidth() / 2.0F, button.getPosY() + button.getHeight() / 2.0F, -1, true, button.getWidth() * 0.8F, button.getHeight() * 0.8F);
         } else if (index == 2) {
            drawFittedLabel(strings6[1], button.getPosX() + button.getWidth() / 2.0F, button.getPosY() + button.getHeight() / 2.0F, -1, true, button.getWidth() * 0.8F, button.getHeight() * 0.8F, strings6[6]);
         } else if (index == 3) {
            drawFittedLabel(strings6[3], button.getPosX() + button.getWidth() / 2.0F, button.getPosY() + button.getHeight() / 2.0F, -1, true, button.getWidth() * 0.8F, button.getHeight() * 0.8F, strings6[6]);
         } else if (index == 4) {
            drawFittedLabel(strings6[0], button.getPosX() + button.getWidth() / 2.0F, button.getPosY() + button.getHeight() / 2.0F, -1, true, button.getWidth() * 0.8F, button.getHeight() * 0.8F, strings6[6]);
         }
      }

      // The banner grows to 110 over 250 ms while hovered and returns to 100 otherwise. The logo
      // below does the same over 200 ms.
      if (hovered) {
         if (this.leftPanel.contains((double)mouseX, (double)mouseY)) {
            this.leftPanel.scaleTo(110.0F, 250L);
            if (intCache != null) {
               this.leftPanel.scaleTo(100.0F, 250L);
            }
         } else {
            this.leftPanel.scaleTo(100.0F, 250L);
         }
      }

      if (this.centerButton.updateHover((double)mouseX, (double)mouseY)) {
         if (this.centerButton.contains((double)mouseX, (double)mouseY)) {
            this.centerButton.scaleTo(110.0F, 200L);
            if (intCache != null) {
               this.centerButton.scaleTo(100.0F, 200L);
            }
         } else {
            this.centerButton.scaleTo(100.0F, 200L);
         }
      }

      // The logo and banner are drawn after the buttons, so they appear above them.
      this.centerButton.draw();
      this.leftPanel.draw();
      // The hot zone runs from 10 px left of the link text's width and 10 px above the font height
      // to the corner. At width 800, text width 60 and font height 9, that means x > 730 and y >
      // height − 19.
      if (mouseX > this.field_146294_l - this.field_146289_q.func_78256_a(strings6[8]) - 10 && mouseY > this.field_146295_m - this.field_146289_q.field_78288_b - 10) {
         this.linkHovered = true;
         if (intCache != null) {
            this.linkHovered = false;
         }
      } else {
         this.linkHovered = false;
      }

      String prefix;
      if (this.linkHovered) {
         prefix = strings6[10];
      } else {
         prefix = strings6[5];
      }

      // The text sits 5 px from the right and bottom edges, and the hover state picks its prefix.
      this.func_73731_b(this.field_146289_q, prefix + strings6[8], this.field_146294_l - this.field_146289_q.func_78256_a(strings6[8]) - 5, this.field_146295_m - this.field_146289_q.field_78288_b - 5, -1);
      // The rectangle is drawn after the text, so it lies over it, spanning the bottom 20 px from
      // 10 px left of the text to the right edge.
      func_73734_a(this.field_146294_l - this.field_146289_q.func_78256_a(strings6[8]) - 10, this.field_146295_m - 15 - 5, this.field_146294_l, this.field_146295_m, 1493172224);
   }
}
