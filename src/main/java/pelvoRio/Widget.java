package pelvoRio;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class Widget {
   private int id;
   private int x;
   private int y;
   private int width;
   private int height;
   private String text;
   private GuiScreen parentScreen;
   protected List children;
   private static TextInputScreen[] itemCache = null;
   private static final String defaultText;

   public Widget(GuiScreen parentScreen) {
      this(parentScreen, -1, defaultText, 0, 0, 10, 10);
   }

   public Widget(GuiScreen parentScreen, int id) {
      this(parentScreen, id, defaultText, 0, 0, 10, 10);
   }

   public Widget(GuiScreen parentScreen, int id, String text, int x, int y, int width, int height) {
      this.id = id;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.text = text;
      this.setParentScreen(parentScreen);
      this.children = new ArrayList();
   }

   public void drawButton(int mouseX, int mouseY) {
      this.onDraw(mouseX, mouseY);
   }

   public void mouseClicked(int mouseX, int mouseY) {
      this.onClick(mouseX, mouseY);
   }

   public void mouseReleased(int mouseX, int mouseY) {
      this.onRelease(mouseX, mouseY);
   }

   public void onDraw(int mouseX, int mouseY) {
   }

   public void onClick(int mouseX, int mouseY) {
   }

   public void onRelease(int mouseX, int mouseY) {
   }

   public void onDrag(int mouseX, int mouseY) {
   }

   public void setParentScreen(GuiScreen parentScreen) {
      this.parentScreen = parentScreen;
   }

   public GuiScreen getScreen() {
      return this.parentScreen;
   }

   public int getId() {
      return this.id;
   }

   public void setPosition(int x, int y) {
      this.setX(x);
      this.setY(y);
   }

   public int getX() {
      return this.x;
   }

   public void setX(int x) {
      this.x = x;
   }

   public int getY() {
      return this.y;
   }

   public void setY(int y) {
      this.y = y;
   }

   public int getWidth() {
      return this.width;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public int getHeight() {
      return this.height;
   }

   public void setHeight(int height) {
      this.height = height;
   }

   public String getTitle() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   public List getTooltip() {
      return this.children;
   }

   public static void setCache(TextInputScreen[] cache) {
      itemCache = cache;
   }

   public static TextInputScreen[] getCache() {
      return itemCache;
   }

   static {
      setCache(null);
      // decode the masked constant
      char[] chars = "".toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int mask;
         switch(i % 7) {
         case 0:
            mask = 177;
            break;
         case 1:
            mask = 243;
            break;
         case 2:
            mask = 88;
            break;
         case 3:
            mask = 16;
            break;
         case 4:
            mask = 137;
            break;
         case 5:
            mask = 172;
            break;
         default:
            mask = 129;
         }

         chars[i] = (char)(chars[i] ^ ('%' ^ mask));
      }

      defaultText = (new String(chars)).intern();
   }
}
