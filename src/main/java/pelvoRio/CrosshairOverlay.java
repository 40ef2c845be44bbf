package pelvoRio;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Post;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CrosshairOverlay {
   private Minecraft game;
   private int timer;
   private boolean crosshairHidden;
   private CrosshairColor crosshairColor;
   private boolean showCenterDot;
   private CrosshairColor outlineColor;
   private boolean dynamicSpread;
   private List entityList;
   private int cooldown;
   private int spread;
   private int length;
   private int gap;
   private CrosshairStyle crosshairStyle;
   private boolean outlineEnabled;
   private CrosshairColor dotColor;
   private boolean animated;
   private int thickness;
   private boolean showInteract;
   private boolean showBottomLine;
   private boolean showOnHit;
   private boolean useTexture;
   private boolean active;
   private CrosshairColor accentColor;
   private boolean rainbow;
   private boolean pulsing;
   private boolean fadeOut;
   private CrosshairColor hitColor;
   private int hitTimer;
   private boolean showTopLine;
   private CrosshairColor blockColor;
   private CrosshairOverlayRenderer overlayRenderer;
   private static int mode;
   private CrosshairColor lockColor;
   private boolean showLeftLine;
   private boolean showRightLine;
   private int pendingTicks;
   private boolean sway;
   private int swaySpeed = 500;
   private static final String[] labels;

   public CrosshairOverlay() {
      int currentMode = getMode();
      this.entityList = new ArrayList();
      this.game = Minecraft.func_71410_x();
      this.overlayRenderer = new CrosshairOverlayRenderer(this.game, this);
      this.setCrosshairStyle(CrosshairStyle.CROSS);
      this.setCrosshairHidden(false);
      this.setCrosshairColor(new CrosshairColor(255, 255, 255, 255));
      this.setOutlineEnabled(true);
      this.setShowCenterDot(true);
      this.setShowTopLine(true);
      this.setShowBottomLine(true);
      this.setShowLeftLine(false);
      this.setShowRightLine(true);
      this.setOutlineColor(new CrosshairColor(0, 0, 0, 255));
      this.setDynamicSpread(true);
      this.setAnimated(false);
      this.setDotColor(new CrosshairColor(255, 255, 255, 255));
      this.setSpread(5);
      this.setThickness(5);
      this.setLength(3);
      this.setGap(1);
      this.setUseTexture(true);
      this.setAccentColor(new CrosshairColor(255, 255, 255, 80));
      this.setRainbow(true);
      this.setHitColor(new CrosshairColor(255, 0, 0, 255));
      this.setPulsing(true);
      this.setLockColor(new CrosshairColor(0, 255, 0, 255));
      this.setShowOnHit(true);
      this.setBlockColor(new CrosshairColor(0, 0, 255, 255));
      this.setShowInteract(true);
      this.setFadeOut(true);
      this.setActive(false);
      this.setHitTimer(500);
      this.timer = 0;
      this.cooldown = 0;
      if (currentMode == 0) {
         TextInputScreen.setStrings(new String[5]);
      }

   }

   @SubscribeEvent
   public void onRenderOverlay(Post event) {
      if (this.game.field_71441_e == null) {
         return;
      }

      if (event.isCanceled()) {
         return;
      }

      if (event.getType() != ElementType.TEXT) {
         return;
      }

      MainModule.getInstance().getCrosshairOverlay().render();
   }

   public void render() {
      int currentMode = getMode();
      List lines = new ArrayList();
      this.overlayRenderer.draw();
      RayTraceResult mouseOver = this.game.field_71439_g.func_174822_a(50.0D, this.game.func_184121_ak());
      if (mouseOver != null && mouseOver.field_72308_g != null) {
         MainModule.log("" + mouseOver.field_72308_g.func_70005_c_());
      }

      if (lines.size() > 0) {
         int index = 0;

         do {
            if (index >= lines.size()) {
               break;
            }

            RenderUtils.drawString((String)lines.get(index), 5, 5 + index * 15, 16777215);
            ++index;
         } while(currentMode != 0);
      }

      if (TextInputScreen.getStrings() == null) {
         ++currentMode;
         setMode(currentMode);
      }

   }

   public CrosshairStyle getCrosshairStyle() {
      return this.crosshairStyle;
   }

   public int getStyleId() {
      switch(CrosshairStyleSwitchMap.shapeOrdinalMap[this.getCrosshairStyle().ordinal()]) {
      case 1:
         return 1;
      case 2:
         return 2;
      case 3:
         return 3;
      case 4:
         return 4;
      default:
         return 0;
      }
   }

   public String getStyleName() {
      switch(CrosshairStyleSwitchMap.shapeOrdinalMap[this.getCrosshairStyle().ordinal()]) {
      case 1:
         return labels[3];
      case 2:
         return labels[1];
      case 3:
         return labels[2];
      case 4:
         return labels[4];
      default:
         return labels[0];
      }
   }

   public void setCrosshairStyle(CrosshairStyle crosshairStyle) {
      this.crosshairStyle = crosshairStyle;
   }

   public void setStyleById(int id) {
      int offset = getModeOffset();

      // Each case falls through to the following styles unless the offset is zero.
      switch(id) {
      case 1:
         this.setCrosshairStyle(CrosshairStyle.CIRCLE);
         if (offset == 0) {
            return;
         }
      case 2:
         this.setCrosshairStyle(CrosshairStyle.SQUARE);
         if (offset == 0) {
            return;
         }
      case 3:
         this.setCrosshairStyle(CrosshairStyle.DEFAULT);
         if (offset == 0) {
            return;
         }
      case 4:
         this.setCrosshairStyle(CrosshairStyle.ARROW);
         if (offset == 0) {
            return;
         }
      default:
         this.setCrosshairStyle(CrosshairStyle.CROSS);
      }
   }

   public boolean isCrosshairHidden() {
      return this.crosshairHidden;
   }

   public void setCrosshairHidden(boolean crosshairHidden) {
      this.crosshairHidden = crosshairHidden;
      GuiIngameForge.renderCrosshairs = false;
   }

   public boolean isShowCenterDot() {
      return this.showCenterDot;
   }

   public void setShowCenterDot(boolean showCenterDot) {
      this.showCenterDot = showCenterDot;
   }

   public boolean isOutlineEnabled() {
      return this.outlineEnabled;
   }

   public void setOutlineEnabled(boolean outlineEnabled) {
      this.outlineEnabled = outlineEnabled;
   }

   public boolean isShowTopLine() {
      return this.showTopLine;
   }

   public void setShowTopLine(boolean showTopLine) {
      this.showTopLine = showTopLine;
   }

   public boolean isShowBottomLine() {
      return this.showBottomLine;
   }

   public void setShowBottomLine(boolean showBottomLine) {
      this.showBottomLine = showBottomLine;
   }

   public boolean isShowLeftLine() {
      return this.showLeftLine;
   }

   public void setShowLeftLine(boolean showLeftLine) {
      this.showLeftLine = showLeftLine;
   }

   public boolean isShowRightLine() {
      return this.showRightLine;
   }

   public void setShowRightLine(boolean showRightLine) {
      this.showRightLine = showRightLine;
   }

   public CrosshairColor getOutlineColor() {
      return this.outlineColor;
   }

   public void setOutlineColor(CrosshairColor outlineColor) {
      this.outlineColor = outlineColor;
   }

   public boolean isDynamicSpread() {
      return this.dynamicSpread;
   }

   public void setDynamicSpread(boolean dynamicSpread) {
      this.dynamicSpread = dynamicSpread;
   }

   public boolean isAnimated() {
      return this.animated;
   }

   public void setAnimated(boolean animated) {
      this.animated = animated;
   }

   public CrosshairColor getDotColor() {
      return this.dotColor;
   }

   public void setDotColor(CrosshairColor dotColor) {
      this.dotColor = dotColor;
   }

   public CrosshairColor getCrosshairColor() {
      return this.crosshairColor;
   }

   public void setCrosshairColor(CrosshairColor crosshairColor) {
      this.crosshairColor = crosshairColor;
   }

   public int getSpread() {
      return this.spread;
   }

   public void setSpread(int spread) {
      this.spread = spread;
   }

   public int getThickness() {
      return this.thickness;
   }

   public void setThickness(int thickness) {
      this.thickness = thickness;
   }

   public int getLength() {
      return this.length;
   }

   public void setLength(int length) {
      this.length = length;
   }

   public int getGap() {
      return this.gap;
   }

   public void setGap(int gap) {
      this.gap = gap;
   }

   public boolean isUseTexture() {
      return this.useTexture;
   }

   public void setUseTexture(boolean useTexture) {
      this.useTexture = useTexture;
   }

   public CrosshairColor getAccentColor() {
      return this.accentColor;
   }

   public void setAccentColor(CrosshairColor accentColor) {
      this.accentColor = accentColor;
   }

   public boolean isRainbow() {
      return this.rainbow;
   }

   public void setRainbow(boolean rainbow) {
      this.rainbow = rainbow;
   }

   public void setHitColor(CrosshairColor hitColor) {
      this.hitColor = hitColor;
   }

   public CrosshairColor getHitColor() {
      return this.hitColor;
   }

   public boolean isPulsing() {
      return this.pulsing;
   }

   public void setPulsing(boolean pulsing) {
      this.pulsing = pulsing;
   }

   public void setLockColor(CrosshairColor lockColor) {
      this.lockColor = lockColor;
   }

   public CrosshairColor getLockColor() {
      return this.lockColor;
   }

   public boolean isShowOnHit() {
      return this.showOnHit;
   }

   public void setShowOnHit(boolean showOnHit) {
      this.showOnHit = showOnHit;
   }

   public void setBlockColor(CrosshairColor blockColor) {
      this.blockColor = blockColor;
   }

   public CrosshairColor getBlockColor() {
      return this.blockColor;
   }

   public boolean isShowInteract() {
      return this.showInteract;
   }

   public void setShowInteract(boolean showInteract) {
      this.showInteract = showInteract;
   }

   public boolean isFadeOut() {
      return this.fadeOut;
   }

   public void setFadeOut(boolean fadeOut) {
      this.fadeOut = fadeOut;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
      if (active) {
         this.timer = 0;
      }

   }

   public int getHitTimer() {
      return this.hitTimer;
   }

   public void setHitTimer(int hitTimer) {
      this.hitTimer = hitTimer;
   }

   public boolean isSway() {
      return this.sway;
   }

   public void setSway(boolean sway) {
      this.sway = sway;
   }

   public int getSwaySpeed() {
      return this.swaySpeed;
   }

   public void setSwaySpeed(int swaySpeed) {
      this.swaySpeed = swaySpeed;
   }

   public static void setMode(int mode) {
      CrosshairOverlay.mode = mode;
   }

   public static int getMode() {
      return mode;
   }

   public static int getModeOffset() {
      int currentMode = getMode();
      if (currentMode == 0) {
         return 92;
      }

      return 0;
   }

   // Decodes the obfuscated string constants, stored in two parts.
   static {
      String[] decoded = new String[5];
      int count = 0;
      String data = "";
      int dataLength = data.length();
      setMode(79);
      char chunkLength = 5;
      int offset = -1;
      int seed = 85;
      boolean secondPart = false;

      if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
      while(true) {
         ++offset;
         char[] chars = data.substring(offset, offset + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int key;
            switch(index % 7) {
            case 0:
               key = 196;
               break;
            case 1:
               key = 118;
               break;
            case 2:
               key = 53;
               break;
            case 3:
               key = 126;
               break;
            case 4:
               key = 133;
               break;
            case 5:
               key = 183;
               break;
            default:
               key = 160;
            }

            chars[index] = (char)(chars[index] ^ (seed ^ key));
         }

         decoded[count++] = new String(chars).intern();
         offset += chunkLength;
         if (offset < dataLength) {
            chunkLength = data.charAt(offset);
            continue;
         }

         if (secondPart) {
            break;
         }

         data = "";
         dataLength = data.length();
         chunkLength = 6;
         offset = -1;
         seed = 125;
         secondPart = true;
      }

      labels = decoded;
   }
}
