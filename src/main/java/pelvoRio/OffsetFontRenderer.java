/*
 * Draws relative to a movable origin: every position passed in is shifted by getX() and getY()
 * before the call reaches ScaledTextRenderer. For example, with getX() at 10, a rectangle at x1 =
 * 5 is drawn at 15. setElement changes the owner the renderer is tied to, and the static tag
 * string starts out empty when it is unset.
 */
package pelvoRio;

public class OffsetFontRenderer extends ScaledTextRenderer {
   private static String tag;

   public OffsetFontRenderer(TextInputScreen parent, float xOffset, float yOffset, float fontHeight, float fontSpacing) {
      super(parent, xOffset, yOffset, fontHeight, fontSpacing);
   }

   @Override
   public void drawRect(float x1, float y1, float x2, float y2, int color) {
      super.drawRect(this.getX() + x1, this.getY() + y1, this.getX() + x2, this.getY() + y2, color);
   }

   @Override
   public void drawTexturedRect(float x, float y, float width, float height) {
      // Only the position is shifted; width and height pass through unchanged because they are
      // sizes, not coordinates.
      super.drawTexturedRect(this.getX() + x, this.getY() + y, width, height);
   }

   public void setElement(TextInputScreen element) {
      // Replaces the inherited owner field, so later drawing is tied to the new element.
      this.owner = element;
   }

   @Override
   public void drawRectRgba(float x1, float y1, float x2, float y2, float red, float green, float blue, float alpha) {
      super.drawRectRgba(this.getX() + x1, this.getY() + y1, this.getX() + x2, this.getY() + y2, red, green, blue, alpha);
   }

   @Override
   public void drawRectFromColor(float x1, float y1, float x2, float y2, Color2 color) {
      // Goes through this class's own drawRectRgba, which adds the offset, so the color components
      // are split out and the shift is applied once.
      this.drawRectRgba(x1, y1, x2, y2, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
   }

   @Override
   public void drawString(String text, float x, float y, int color) {
      super.drawString(text, this.getX() + x, this.getY() + y, color);
   }

   @Override
   public void drawStringWithShadow(String text, float x, float y, int color) {
      super.drawStringWithShadow(text, this.getX() + x, this.getY() + y, color);
   }

   @Override
   public float drawScaledString(String text, float x, float y, int color, boolean shadow, float scale, float maxWidth) {
      return super.drawScaledString(text, this.getX() + x, this.getY() + y, color, shadow, scale, maxWidth);
   }

   @Override
   public float drawScaledStringCentered(String text, float x, float y, int color, boolean shadow, float scale, float maxWidth) {
      return super.drawScaledStringCentered(text, this.getX() + x, this.getY() + y, color, shadow, scale, maxWidth);
   }

   @Override
   public float drawScaledStringWithOffset(String text, float x, float y, int color, boolean shadow, float scale, float maxWidth) {
      return super.drawScaledStringWithOffset(text, this.getX() + x, this.getY() + y, color, shadow, scale, maxWidth);
   }

   public static void setTag(String value) {
      tag = value;
   }

   public static String getTag() {
      return tag;
   }

   static {
      if (getTag() == null) {
         setTag("");
      }

   }
}
