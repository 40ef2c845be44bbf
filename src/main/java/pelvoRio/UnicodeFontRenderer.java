/*
 * Draws text containing § formatting codes, clipped to the rectangle of a ScaledTextRenderer,
 * using glyphs from a 16x16 character atlas or from per-page Unicode glyph textures. The
 * constructor builds a 32-entry colour table and loads the glyph size bytes; each resource reload
 * also rebuilds the atlas character widths from the image's alpha channel. drawString and
 * drawStringWithShadow store the clip rectangle in resolution, and renderStringAt sets the colour
 * and the pen position posX/posY. renderString then walks the text, updating the shared style
 * flags from codes and advancing posX per character. Width measuring, trimming and word wrapping
 * go through getCharWidth, where § plus the character after it has zero width and active bold adds
 * one unit per visible character.
 */
package pelvoRio;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;
import com.ibm.icu.text.Bidi;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.IOUtils;

public class UnicodeFontRenderer
  implements IResourceManagerReloadListener
{
  /**
   * Filled by the static initializer and read by position: 0 is the format code table, 1 the
   * colour lookup, 2 the atlas character table, 3 the glyph size resource path and 4 the Unicode
   * page path pattern.
   */
  private static final String[] strings;
  /**
   * Advance in units for each atlas cell index 0–255, including one unit of spacing; it stays all
   * zero until the first reload runs loadCharWidths, because the constructor does not call it.
   */
  protected int[] charWidths;
  public int fontHeight;
  public Random random;
  /**
   * One byte per char value: the high nibble is the first used column and the low nibble the last
   * used column of the glyph's 16-pixel cell; zero means the page has no glyph.
   */
  protected byte[] glyphSizes;
  /**
   * Entries 0–15 are the normal colours and 16–31 the quarter-brightness copies used on the shadow
   * pass, all as 0xRRGGBB with no alpha.
   */
  private int[] colorCodes;
  protected final ResourceLocation fontLocation;
  private final TextureManager textureManager;
  /**
   * Pen position, moved forward by every character drawn; renderStringAt returns it truncated to
   * int as the end x of the text.
   */
  protected float posX;
  protected float posY;
  private boolean unicodeFlag;
  private boolean bidiFlag;
  /**
   * Base colour of the string being drawn, set by renderStringAt and restored by the reset code (k
   * == 21) in renderString.
   */
  private float red;
  private float green;
  private float blue;
  private float alpha;
  /**
   * Last colour chosen by a colour code; drawSplitString sets it first, and drawSplitLines passes
   * it as the colour of every line.
   */
  private int textColor;
  private boolean randomStyle;
  private boolean boldStyle;
  private boolean strikethroughStyle;
  private boolean underlineStyle;
  private boolean italicStyle;
  /**
   * Static lazy cache shared by all instances, with one slot per possible high byte of a char.
   */
  private static final ResourceLocation[] unicodePageLocations;
  /**
   * Clip rectangle for the current draw; drawGlyph and renderUnicodeChar skip or trim glyphs
   * against it.
   */
  ScaledTextRenderer resolution;
  
  public UnicodeFontRenderer(GameSettings gameSettings, ResourceLocation location, TextureManager textureManager, boolean unicode)
  {
    this.charWidths = new int[256];
    
    this.fontHeight = 9;
    

    this.random = new Random();
    // 65536 covers every char value, so glyphSizes[c] can never go out of range.
    this.glyphSizes = new byte[65536];
    this.colorCodes = new int[32];
    

    this.fontLocation = location;
    this.textureManager = textureManager;
    this.unicodeFlag = unicode;
    bindTexture(this.fontLocation);
    // Bit 3 adds a shade of 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and
    // blue. Example: i = 12 (1100) gives shade 85, r = 255, g = 85, b = 85, so 0xFF5555; i = 6
    // gives (170,170,0) and the extra 85 turns it into 0xFFAA00.
    for (int i = 0; i < 32; i++)
    {
      int shade = (i >> 3 & 0x1) * 85;
      int r = (i >> 2 & 0x1) * 170 + shade;
      int g = (i >> 1 & 0x1) * 170 + shade;
      int b = (i >> 0 & 0x1) * 170 + shade;
      if (i == 6) {
        r += 85;
      }
      // When the field_74337_g setting is on, each colour is remapped by weighted sums of its
      // channels before it is stored.
      if (gameSettings.field_74337_g)
      {
        int gray = (r * 30 + g * 59 + b * 11) / 100;
        int anaglyphGreen = (r * 30 + g * 70) / 100;
        int anaglyphBlue = (r * 30 + b * 70) / 100;
        r = gray;
        g = anaglyphGreen;
        b = anaglyphBlue;
      }
      // The shadow half of the table repeats the same colours at a quarter of their value.
      // Example: i = 22 gives (170,170,0), stored as (42,42,0); the +85 red boost applies only to
      // i == 6, not to 22.
      if (i >= 16)
      {
        r /= 4;
        g /= 4;
        b /= 4;
      }
      // Masking each channel to a byte keeps the packed value in 0xRRGGBB form with the alpha byte
      // zero.
      this.colorCodes[i] = ((r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF);
    }
    loadGlyphSizes();
  }
  
  /**
   * Reload callback: rebuilds the atlas widths and reloads the glyph sizes so both match the
   * current resources.
   */
  public void func_110549_a(IResourceManager resourceManager)
  {
    loadCharWidths();
    loadGlyphSizes();
  }
  
  /**
   * The width of a cell is the index of its rightmost column with nonzero alpha, plus one, scaled
   * to 8 units and rounded, plus spacing. Example: a 128-pixel-wide image has 8-pixel cells and
   * scale 1, so a last opaque column of 4 gives 5 + 1 = 6; a 256-pixel image has scale 0.5, so a
   * last opaque column of 9 gives round(5.0) + 1 = 6.
   */
  private void loadCharWidths()
  {
    IResource resource = null;
    BufferedImage image;
    try
    {
      resource = getResource(this.fontLocation);
      image = TextureUtil.func_177053_a(resource.func_110527_b());
    }
    catch (IOException e)
    {
      // A read failure is rethrown unchecked, so the reload or constructor fails instead of
      // running with partial widths.
      throw new RuntimeException(e);
    }
    finally
    {
      // Runs on success and on failure alike; closeQuietly accepts a null resource when
      // getResource itself threw.
      IOUtils.closeQuietly(resource);
    }
    int width = image.getWidth();
    int height = image.getHeight();
    int[] pixels = new int[width * height];
    image.getRGB(0, 0, width, height, pixels, 0, width);
    int cellHeight = height / 16;
    int cellWidth = width / 16;
    int spacing = 1;
    // Maps the image's cell width onto the 8-unit cell used when drawing.
    float scale = 8.0F / cellWidth;
    for (int index = 0; index < 256; index++)
    {
      int cellX = index % 16;
      int cellY = index / 16;
      if (index == 32) {
        this.charWidths[index] = (3 + spacing);
      }
      // Scan columns from the right until one holds a non-transparent pixel
      int column;
      for (column = cellWidth - 1; column >= 0; column--)
      {
        int pixelX = cellX * cellWidth + column;
        boolean empty = true;
        for (int row = 0; row < cellHeight && empty; row++)
        {
          int offset = (cellY * cellWidth + row) * width;
          if ((pixels[(pixelX + offset)] >> 24 & 0xFF) != 0) {
            empty = false;
          }
        }
        if (!empty) {
          break;
        }
      }
      // Turns the index of the last opaque column into a column count; a fully transparent cell
      // ends the scan at -1, so its width is just the spacing.
      column++;
      this.charWidths[index] = (((int)(0.5D + column * scale) + spacing));
    }
  }
  
  /**
   * Copies the glyph size bytes from the resource named by strings[3] into glyphSizes with one
   * read call; entries that the read does not fill keep their earlier values.
   */
  private void loadGlyphSizes()
  {
    IResource resource = null;
    try
    {
      resource = getResource(new ResourceLocation(strings[3]));
      resource.func_110527_b().read(this.glyphSizes);
    }
    catch (IOException e)
    {
      throw new RuntimeException(e);
    }
    finally
    {
      IOUtils.closeQuietly(resource);
    }
  }
  
  /**
   * A space advances 4 units without drawing. Characters found in the atlas table use the atlas
   * only while unicodeFlag is off, and every other character goes through the Unicode pages.
   */
  private float renderCharacter(char c, boolean italic)
  {
    if (c == ' ') {
      return 4.0F;
    }
    int i = strings[2].indexOf(c);
    if ((i != -1) && (!this.unicodeFlag)) {
      return drawGlyph(i, italic);
    }
    return renderUnicodeChar(c, italic);
  }
  
  /**
   * A glyph lying wholly outside the clip rectangle returns its width without drawing, so the pen
   * still advances; otherwise the quad is trimmed at each edge it crosses. Example: clip x 0,
   * width 100, posX 95, j 6 gives dR = 1, so both the right screen edge and the right texture edge
   * move in by one unit.
   */
  protected float drawGlyph(int c, boolean italic)
  {
    int j = this.charWidths[c];
    if (this.posX > this.resolution.getX() + this.resolution.getWidth()) {
      return j;
    }
    if (this.posY > this.resolution.getY() + this.resolution.getHeight()) {
      return j;
    }
    if (this.posX + j < this.resolution.getX()) {
      return j;
    }
    if (this.posY + this.fontHeight < this.resolution.getY()) {
      return j;
    }
    // Atlas cells are 8x8 in a 128x128 space, and texture coordinates are pixel positions divided
    // by 128.
    float texX = c % 16 * 8;
    int texY = c / 16 * 8;
    // Italic shears the quad by moving the top vertices right by 1 and the bottom vertices left by
    // 1.
    float italicOffset = italic ? 1.0F : 0.0F;
    bindTexture(this.fontLocation);
    // 0.01 and 7.99 pull the quad edges just inside the 8-unit cell.
    float sizeX = j - 0.01F;
    float scaleX = 128.0F;
    float sizeY = 7.99F;
    float scaleY = 128.0F;
    float renderY = this.posY;
    if (this.posY + sizeY > this.resolution.getY() + this.resolution.getHeight()) {
      sizeY -= this.posY + sizeY - (this.resolution.getY() + this.resolution.getHeight());
    }
    // Top overflow: the texture start moves down by the hidden amount, the quad starts at the clip
    // top and shrinks by the same amount, so the visible part stays aligned.
    if (this.posY < this.resolution.getY())
    {
      texY += this.resolution.getY() - this.posY;
      renderY = this.resolution.getY();
      sizeY -= this.resolution.getY() - this.posY;
    }
    float dL = 0.0F;
    // dL is negative when the glyph starts left of the clip. Subtracting it shifts the texture
    // start right, while adding it to the right vertices keeps the right edge at posX + sizeX - 1.
    if (this.posX < this.resolution.getX()) {
      dL = this.posX - this.resolution.getX();
    }
    float dR = 0.0F;
    if (this.posX + j > this.resolution.getX() + this.resolution.getWidth()) {
      dR = this.posX + j - (this.resolution.getX() + this.resolution.getWidth());
    }
    float dR_ = dR;
    float xL = this.posX;
    if (dL != 0.0F) {
      xL = this.resolution.getX();
    }
    // Four pairs are issued, a texture coordinate then a screen position, in the order top-left,
    // bottom-left, top-right, bottom-right.
    GlStateManager.func_187447_r(5);
    GlStateManager.func_187426_b((texX - dL) / scaleX, texY / scaleY);
    GlStateManager.func_187435_e(xL + italicOffset, renderY, 0.0F);
    GlStateManager.func_187426_b((texX - dL) / scaleX, (texY + sizeY) / scaleY);
    GlStateManager.func_187435_e(xL - italicOffset, renderY + sizeY, 0.0F);
    GlStateManager.func_187426_b((texX + sizeX - 1.0F - dR_) / scaleX, texY / scaleY);
    GlStateManager.func_187435_e(xL + sizeX - 1.0F + italicOffset + dL - dR_, renderY, 0.0F);
    GlStateManager.func_187426_b((texX + sizeX - 1.0F - dR_) / scaleX, (texY + sizeY) / scaleY);
    GlStateManager.func_187435_e(xL + sizeX - 1.0F - italicOffset + dL - dR_, renderY + sizeY, 0.0F);
    GlStateManager.func_187437_J();
    return j;
  }
  
  /**
   * Builds each page's location once from the pattern in strings[4] and then reuses it from the
   * static cache.
   */
  private ResourceLocation getUnicodePageLocation(int page)
  {
    if (unicodePageLocations[page] == null) {
      unicodePageLocations[page] = new ResourceLocation(String.format(strings[4], new Object[] { Integer.valueOf(page) }));
    }
    return unicodePageLocations[page];
  }
  
  private void bindUnicodePage(int page)
  {
    bindTexture(getUnicodePageLocation(page));
  }
  
  /**
   * Texture pages are 256x256 with 16x16-pixel cells drawn at half size, which is why texture
   * lengths are twice the screen lengths below. Example: size 0x2D gives start 2 and end 13, so
   * the advance is (14 - 2) / 2 + 1 = 7.0 and the texture x is (c % 16) * 16 + 2.
   */
  protected float renderUnicodeChar(char c, boolean italic)
  {
    int size = this.glyphSizes[c] & 0xFF;
    // a skipped glyph still advances by its width, as a drawn one does
    float advance = size == 0 ? 0.0F : ((size & 0xF) + 1 - (size >>> 4)) / 2.0F + 1.0F;
    if (this.posX > this.resolution.getX() + this.resolution.getWidth()) {
      return advance;
    }
    if (this.posY > this.resolution.getY() + this.resolution.getHeight()) {
      return advance;
    }
    if (this.posX + advance < this.resolution.getX()) {
      return advance;
    }
    if (this.posY + this.fontHeight < this.resolution.getY()) {
      return advance;
    }
    // Glyphs with size 0 have no texture data, so nothing is drawn and the pen does not move.
    if (size == 0) {
      return 0.0F;
    }
    // c / 256 chooses the page and c & 0xFF the cell within it, in row-major order of 16 per row.
    int page = c / 256;
    bindUnicodePage(page);
    

    int start = size >>> 4;
    int end = size & 0xF;
    
    float startX = start;
    float endX = end + 1;
    
    float texX = c % 16 * 16 + startX;
    float texY = (c & 0xFF) / 16 * 16;
    float glyphWidth = endX - startX - 0.02F;
    float italicOffset = italic ? 1.0F : 0.0F;
    
    float sizeX = glyphWidth;
    float scaleX = 256.0F;
    float sizeY = 7.99F;
    float scaleY = 256.0F;
    float renderY = this.posY;
    float texHeight = 15.98F;
    // Only the top and bottom edges are trimmed here; a glyph partly past the left or right edge
    // of the clip is drawn whole.
    if (this.posY + sizeY > this.resolution.getY() + this.resolution.getHeight()) {
      // The texture height shrinks by twice the screen overflow because 16 texture pixels map to 8
      // units.
      texHeight -= (this.posY + sizeY - (this.resolution.getY() + this.resolution.getHeight())) * 2F;
      sizeY -= this.posY + sizeY - (this.resolution.getY() + this.resolution.getHeight());
    }
    if (this.posY < this.resolution.getY())
    {
      texY += (this.resolution.getY() - this.posY) * 2F;
      texHeight -= (this.resolution.getY() - this.posY) * 2F;
      renderY = this.resolution.getY();
      sizeY -= (this.resolution.getY() - this.posY);
    }
    GlStateManager.func_187447_r(5);
    GlStateManager.func_187426_b(texX / scaleX, texY / scaleY);
    GlStateManager.func_187435_e(this.posX + italicOffset, renderY, 0.0F);
    GlStateManager.func_187426_b(texX / scaleX, (texY + texHeight) / scaleY);
    GlStateManager.func_187435_e(this.posX - italicOffset, renderY + sizeY, 0.0F);
    GlStateManager.func_187426_b((texX + sizeX) / scaleX, texY / scaleY);
    GlStateManager.func_187435_e(this.posX + sizeX / 2.0F + italicOffset, renderY, 0.0F);
    GlStateManager.func_187426_b((texX + sizeX) / scaleX, (texY + texHeight) / scaleY);
    GlStateManager.func_187435_e(this.posX + sizeX / 2.0F - italicOffset, renderY + sizeY, 0.0F);
    GlStateManager.func_187437_J();
    // This equals the advance computed above, for any nonzero size.
    return (endX - startX) / 2.0F + 1.0F;
  }
  
  public int drawStringWithShadow(ScaledTextRenderer renderer, String text, float x, float y, int color)
  {
    return drawStringInternal(renderer, text, x, y, color, true);
  }
  
  public int drawString(ScaledTextRenderer renderer, String text, float x, float y, int color)
  {
    return drawStringInternal(renderer, text, x, y, color, false);
  }
  
  /**
   * Clears style flags and then draws the shadow pass at (x+1, y+1) before the main pass so that
   * the main text lands on top. The result is the larger of the two end x values, for example 51
   * rather than 50 when the shadow is offset by one.
   */
  public int drawStringInternal(ScaledTextRenderer renderer, String text, float x, float y, int color, boolean shadow)
  {
    this.resolution = renderer;
    setupTextureState();
    resetStyles();
    int i;
    if (shadow)
    {
      i = renderStringAt(text, x + 1.0F, y + 1.0F, color, true);
      i = Math.max(i, renderStringAt(text, x, y, color, false));
    }
    else
    {
      i = renderStringAt(text, x, y, color, false);
    }
    return i;
  }
  
  /**
   * Shapes the text with ICU ArabicShaping and then reorders it to visual order with ICU Bidi,
   * using the option values shown; if shaping throws, the input is returned unchanged.
   */
  private String reorderBidi(String text)
  {
    try
    {
      ArabicShaping arabicshaping = new ArabicShaping(8);
      String s = arabicshaping.shape(text);
      Bidi bidi = new Bidi(s, 127);
      bidi.setReorderingMode(0);
      return bidi.writeReordered(2);
    }
    catch (ArabicShapingException e) {}
    return text;
  }
  

  private void resetStyles()
  {
    this.randomStyle = false;
    this.boldStyle = false;
    this.strikethroughStyle = false;
    this.underlineStyle = false;
    this.italicStyle = false;
  }
  

  /**
   * § followed by a code character is looked up in strings[0]: k < 16 picks a colour and clears
   * styles, 16–20 turn on one style, 21 resets styles and colour, and any other k does nothing.
   * The code character is always consumed; a § at the very end of the text is drawn as a normal
   * character.
   */
  private void renderString(String text, boolean shadow)
  {
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if ((c == '\u00a7') && (i + 1 < text.length()))
      {
        int k = strings[0].indexOf(text.toLowerCase(Locale.ENGLISH).charAt(i + 1));
        if (k < 16)
        {
          this.randomStyle = false;
          this.boldStyle = false;
          this.strikethroughStyle = false;
          this.underlineStyle = false;
          this.italicStyle = false;
          // An unknown code (k == -1) falls back to colour index 15.
          if (k < 0) {
            k = 15;
          }
          // The shadow pass reads the darker copy of the same colour from entries 16–31.
          if (shadow) {
            k += 16;
          }
          int l = this.colorCodes[k];
          
          this.textColor = l;
          // The new colour keeps the string's alpha and replaces only red, green and blue.
          setColor((l >> 16) / 255.0F, (l >> 8 & 0xFF) / 255.0F, (l & 0xFF) / 255.0F, this.alpha);
        }
        else if (k == 16)
        {
          this.randomStyle = true;
        }
        else if (k == 17)
        {
          this.boldStyle = true;
        }
        else if (k == 18)
        {
          this.strikethroughStyle = true;
        }
        else if (k == 19)
        {
          this.underlineStyle = true;
        }
        else if (k == 20)
        {
          this.italicStyle = true;
        }
        else if (k == 21)
        {
          this.randomStyle = false;
          this.boldStyle = false;
          this.italicStyle = false;
          this.underlineStyle = false;
          this.strikethroughStyle = false;
          setColor(this.red, this.green, this.blue, this.alpha);
        }
        i++;
      }
      else
      {
        int j = strings[2].indexOf(c);
        // Random style swaps in a random table character of the same width; c itself is in the
        // table, so a match exists and the loop ends once one is drawn.
        if ((this.randomStyle) && (j != -1))
        {
          int k = getCharWidth(c);
          

          char replacement;
          do
          {
            j = this.random.nextInt(strings[2].length());
            replacement = strings[2].charAt(j);
          } while (k != getCharWidth(replacement));
          
          c = replacement;
        }
        // Unicode-path glyphs use half the offset of atlas glyphs, both for the shadow correction
        // and for the bold double-draw.
        float offset = (j == -1) || (this.unicodeFlag) ? 0.5F : 1.0F;
        // On the shadow pass, Unicode-path glyphs move back by 0.5, so their shadow sits 0.5
        // rather than 1 unit from the main text. Example: x = 10 draws the shadow at 10.5.
        boolean flag = ((c == 0) || (j == -1) || (this.unicodeFlag)) && (shadow);
        if (flag)
        {
          this.posX -= offset;
          this.posY -= offset;
        }
        float f = renderCharacter(c, this.italicStyle);
        if (flag)
        {
          this.posX += offset;
          this.posY += offset;
        }
        // Bold draws the glyph a second time, offset to the right with the same shadow correction,
        // puts posX back and adds 1 to the advance.
        if (this.boldStyle)
        {
          this.posX += offset;
          if (flag)
          {
            this.posX -= offset;
            this.posY -= offset;
          }
          renderCharacter(c, this.italicStyle);
          this.posX -= offset;
          if (flag)
          {
            this.posX += offset;
            this.posY += offset;
          }
          f += 1.0F;
        }
        // drawStyleLines also moves posX forward, so it must run once for each drawn character.
        drawStyleLines(f);
      }
    }
  }
  
  /**
   * Strikethrough is a 1-unit band ending at fontHeight / 2, which is 4 after integer division of
   * 9; underline is a 1-unit band at the bottom of the line. Both are drawn as quads through the
   * Tessellator.
   */
  protected void drawStyleLines(float width)
  {
    if (this.strikethroughStyle)
    {
      Tessellator tessellator = Tessellator.func_178181_a();
      VertexBuffer worldrenderer = tessellator.func_178180_c();
      GlStateManager.func_179090_x();
      worldrenderer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
      worldrenderer.func_181662_b(this.posX, this.posY + this.fontHeight / 2, 0.0D).func_181675_d();
      worldrenderer.func_181662_b(this.posX + width, this.posY + this.fontHeight / 2, 0.0D).func_181675_d();
      worldrenderer.func_181662_b(this.posX + width, this.posY + this.fontHeight / 2 - 1.0F, 0.0D).func_181675_d();
      worldrenderer.func_181662_b(this.posX, this.posY + this.fontHeight / 2 - 1.0F, 0.0D).func_181675_d();
      tessellator.func_78381_a();
      GlStateManager.func_179098_w();
    }
    if (this.underlineStyle)
    {
      Tessellator tessellator1 = Tessellator.func_178181_a();
      VertexBuffer worldrenderer1 = tessellator1.func_178180_c();
      GlStateManager.func_179090_x();
      worldrenderer1.func_181668_a(7, DefaultVertexFormats.field_181705_e);
      // Inside this block underlineStyle is true, so i is always -1 and the underline starts one
      // unit left of the glyph.
      int i = this.underlineStyle ? -1 : 0;
      worldrenderer1.func_181662_b(this.posX + i, this.posY + this.fontHeight, 0.0D).func_181675_d();
      worldrenderer1.func_181662_b(this.posX + width, this.posY + this.fontHeight, 0.0D).func_181675_d();
      worldrenderer1.func_181662_b(this.posX + width, this.posY + this.fontHeight - 1.0F, 0.0D).func_181675_d();
      worldrenderer1.func_181662_b(this.posX + i, this.posY + this.fontHeight - 1.0F, 0.0D).func_181675_d();
      tessellator1.func_78381_a();
      GlStateManager.func_179098_w();
    }
    // The advance is truncated to int, so a Unicode advance of 7.5 moves the pen by 7.
    this.posX += (int)width;
  }
  
  /**
   * With bidi on, the line is right-aligned in the wrap width: x 10, width 100 and text width 40
   * give x = 70. With bidi off, the line starts at x.
   */
  private int renderStringAligned(String text, int x, int y, int width, int color, boolean shadow)
  {
    if (this.bidiFlag)
    {
      int i = getStringWidth(reorderBidi(text));
      x = x + width - i;
    }
    return renderStringAt(text, x, y, color, shadow);
  }
  
  private int renderStringAt(String text, float x, float y, int color, boolean shadow)
  {
    if (text == null) {
      return 0;
    }
    if (this.bidiFlag) {
      text = reorderBidi(text);
    }
    // A colour whose top six alpha bits are all zero is made fully opaque, so 0x00FFFFFF draws as
    // 0xFFFFFFFF.
    if ((color & 0xFC000000) == 0) {
      color |= 0xFF000000;
    }
    if (shadow) {
      // The shadow colour keeps alpha and quarters each channel: 0xFFFFFFFF becomes 0xFF3F3F3F.
      color = (color & 0xFCFCFC) >> 2 | color & 0xFF000000;
    }
    this.red = ((color >> 16 & 0xFF) / 255.0F);
    this.green = ((color >> 8 & 0xFF) / 255.0F);
    this.blue = ((color & 0xFF) / 255.0F);
    this.alpha = ((color >> 24 & 0xFF) / 255.0F);
    setColor(this.red, this.green, this.blue, this.alpha);
    this.posX = x;
    this.posY = y;
    renderString(text, shadow);
    return (int)this.posX;
  }
  
  /**
   * Adds getCharWidth for each character; a § pair counts zero, §l makes each later character of
   * positive width count one more, and §r clears that. Example: "§lab" with two 6-unit characters
   * gives 14.
   */
  public int getStringWidth(String text)
  {
    if (text == null) {
      return 0;
    }
    int i = 0;
    boolean flag = false;
    for (int j = 0; j < text.length(); j++)
    {
      char c = text.charAt(j);
      int k = getCharWidth(c);
      if ((k < 0) && (j < text.length() - 1))
      {
        j++;
        c = text.charAt(j);
        if ((c == 'l') || (c == 'L')) {
          flag = true;
        } else if ((c == 'r') || (c == 'R')) {
          flag = false;
        }
        k = 0;
      }
      i += k;
      if ((flag) && (k > 0)) {
        i++;
      }
    }
    return i;
  }
  
  /**
   * Returns -1 for §, which the callers use to find codes, and 4 for a space. Atlas characters use
   * charWidths only when unicodeFlag is off and c > 0. Other characters use the glyph nibbles with
   * integer division: 0x2C gives (13 - 2) / 2 + 1 = 6, where renderUnicodeChar would advance 6.5.
   */
  public int getCharWidth(char c)
  {
    if (c == '\u00a7') {
      return -1;
    }
    if (c == ' ') {
      return 4;
    }
    int i = strings[2].indexOf(c);
    if ((c > 0) && (i != -1) && (!this.unicodeFlag)) {
      return this.charWidths[i];
    }
    if (this.glyphSizes[c] != 0)
    {
      int j = this.glyphSizes[c] & 0xFF;
      int k = j >>> 4;
      int l = j & 0xF;
      l++;
      return (l - k) / 2 + 1;
    }
    return 0;
  }
  
  public String trimStringToWidth(String text, int width)
  {
    return trimStringToWidthInternal(text, width, false);
  }
  
  /**
   * Collects characters forward, or backward when reverse is set, until the total width reaches
   * width; a character that would push the total past width is left out. Example: width 10 with
   * two 6-unit characters keeps only the first one.
   */
  public String trimStringToWidthInternal(String text, int width, boolean reverse)
  {
    StringBuilder stringbuilder = new StringBuilder();
    int i = 0;
    int j = reverse ? text.length() - 1 : 0;
    int k = reverse ? -1 : 1;
    boolean flag = false;
    boolean formatPending = false;
    int l = j;
    while ((l >= 0) && (l < text.length()) && (i < width))
    {
      char c = text.charAt(l);
      int charWidth = getCharWidth(c);
      if (formatPending)
      {
        formatPending = false;
        if ((c == 'l') || (c == 'L')) {
          flag = true;
        } else if ((c == 'r') || (c == 'R')) {
          flag = false;
        }
      } else if (charWidth < 0) {
        // The § itself costs nothing and marks the next character as a code to read for bold on or
        // off.
        formatPending = true;
      } else {
        i += charWidth;
        if (flag) {
          i++;
        }
      }
      if (i > width) {
        break;
      }
      if (reverse) {
        stringbuilder.insert(0, c);
      } else {
        stringbuilder.append(c);
      }
      l += k;
    }
    return stringbuilder.toString();
  }
  
  /**
   * Strips every trailing newline; a null text is returned as is.
   */
  private String stripTrailingNewline(String text)
  {
    while ((text != null) && (text.endsWith("\n"))) {
      text = text.substring(0, text.length() - 1);
    }
    return text;
  }
  
  /**
   * Wraps the text to wrapWidth and draws each line fontHeight below the previous one in
   * textColor.
   */
  public void drawSplitString(String text, int x, int y, int wrapWidth, int color)
  {
    resetStyles();
    this.textColor = color;
    text = stripTrailingNewline(text);
    drawSplitLines(text, x, y, wrapWidth, false);
  }
  
  private void drawSplitLines(String text, int x, int y, int wrapWidth, boolean shadow)
  {
    Iterator iterator = splitIntoLines(text, wrapWidth).iterator();
    while (iterator.hasNext())
    {
      String line = (String)iterator.next();
      renderStringAligned(line, x, y, wrapWidth, this.textColor, shadow);
      y += this.fontHeight;
    }
  }
  
  /**
   * Example: text that wraps to 3 lines with fontHeight 9 is 27 units tall.
   */
  public int getWordWrappedHeight(String text, int width)
  {
    return this.fontHeight * splitIntoLines(text, width).size();
  }
  
  public void setUnicodeFlag(boolean unicode)
  {
    this.unicodeFlag = unicode;
  }
  
  public boolean getUnicodeFlag()
  {
    return this.unicodeFlag;
  }
  
  public void setBidiFlag(boolean bidi)
  {
    this.bidiFlag = bidi;
  }
  
  /**
   * String.split drops trailing empty strings, so a final line break adds no line.
   */
  public List splitIntoLines(String text, int width)
  {
    return Arrays.asList(wrapFormattedText(text, width).split("\n"));
  }
  
  /**
   * Breaks at findWrapIndex and drops the break character when it is a space or newline. The codes
   * active in the first part are put in front of the rest, and the method recurses on the
   * remainder until it fits.
   */
  String wrapFormattedText(String text, int width)
  {
    int i = findWrapIndex(text, width);
    if (text.length() <= i) {
      return text;
    }
    String s = text.substring(0, i);
    char c = text.charAt(i);
    boolean flag = (c == ' ') || (c == '\n');
    String rest = getFormatCodes(s) + text.substring(i + (flag ? 1 : 0));
    return s + "\n" + wrapFormattedText(rest, width);
  }
  
  /**
   * Returns the break index: the position of the first newline, otherwise the last space before
   * the width overflow, otherwise the character that overflowed. Example: "ab cd" with 6-unit
   * letters, a 4-unit space and max 20 overflows at index 3 and returns the space at index 2.
   */
  private int findWrapIndex(String text, int maxWidth)
  {
    int length = text.length();
    int width = 0;
    int index = 0;
    int lastSpace = -1;
    boolean flag = false;
    for (; index < length; index++)
    {
      char c = text.charAt(index);
      switch (c)
      {
      // The decrement here and the increment below cancel out, so a newline returns its own index
      // and lastSpace equals index.
      case '\n': 
        index--;
        break;
      
      // Falls through to default so the space's own width is counted.
      case ' ': 
        lastSpace = index;
      
      default: 
        width += getCharWidth(c);
        if (flag) {
          width++;
        }
        break;
      
      // §l turns on the bold extra unit, and §r or a colour digit turns it off; a trailing § with
      // nothing after it adds no width.
      case '\u00a7': 
        if (index < length - 1)
        {
          index++;
          char code = text.charAt(index);
          if ((code == 'l') || (code == 'L')) {
            flag = true;
          } else if ((code == 'r') || (code == 'R') || (isHexDigit(code))) {
            flag = false;
          }
        }
        break;
      }
      if (c == '\n')
      {
        index++;
        lastSpace = index;
        break;
      }
      if (width > maxWidth) {
        break;
      }
    }
    // A space at or after the stop index is not used, so a line with no earlier space breaks at
    // the overflowing character.
    return (index != length) && (lastSpace != -1) && (lastSpace < index) ? lastSpace : index;
  }
  
  /**
   * True for the style codes k through o and the reset code r, in either case.
   */
  private static boolean isFormatCharacter(char c)
  {
    return ((c >= 'k') && (c <= 'o')) || ((c >= 'K') && (c <= 'O')) || (c == 'r') || (c == 'R');
  }
  
  private static boolean isHexDigit(char c)
  {
    return ((c >= '0') && (c <= '9')) || ((c >= 'a') && (c <= 'f')) || ((c >= 'A') && (c <= 'F'));
  }
  
  /**
   * Scans every § pair in the text: a colour digit replaces the collected codes and a style or
   * reset character is appended. The result holds only the code characters, so "§ax§ly" gives
   * "al".
   */
  public static String getFormatCodes(String text)
  {
    String s = "";
    int i = -1;
    int j = text.length();
    while ((i = text.indexOf('\u00a7', i + 1)) != -1) {
      if (i < j - 1)
      {
        char c = text.charAt(i + 1);
        if (isHexDigit(c)) {
          s = "" + c;
        } else if (isFormatCharacter(c)) {
          s = s + "" + c;
        }
      }
    }
    return s;
  }
  
  public boolean getBidiFlag()
  {
    return this.bidiFlag;
  }
  
  protected void setColor(float r, float g, float b, float a)
  {
    GlStateManager.func_179131_c(r, g, b, a);
  }
  
  protected void setupTextureState()
  {
    GlStateManager.func_179141_d();
  }
  
  protected void bindTexture(ResourceLocation location)
  {
    this.textureManager.func_110577_a(location);
  }
  
  /**
   * Looks the location up in the game's resource manager and lets the IOException reach
   * loadCharWidths and loadGlyphSizes.
   */
  protected IResource getResource(ResourceLocation location)
    throws IOException
  {
    return Minecraft.func_71410_x().func_110442_L().func_110536_a(location);
  }
  
  /**
   * Maps a character's position in strings[1] to the colour table; characters that are missing, or
   * whose position is past the 32 entries, give -1.
   */
  public int getColorCode(char c)
  {
    int i = strings[1].indexOf(c);
    if ((i < 0) || (i >= this.colorCodes.length)) {
      return -1;
    }
    return this.colorCodes[i];
  }
  
  static
  {
    // Decodes the obfuscated string table
    String[] decoded = new String[5];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    char partLength = '\u0016';
    int index = -1;
    int xorBase = 70;
    boolean secondBlock = false;
    if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
    while (true)
    {
      // Each part is a run of partLength chars, each XORed with xorBase mixed with a key that
      // cycles every 7 positions; the char after the run gives the next length. Once the first
      // block is used up, the loop switches to a second block with its own base and stops after
      // that one.
      index++;
      char[] chars = data.substring(index, index + partLength).toCharArray();
      for (int n = 0; n < chars.length; n++)
      {
        int key;
        switch (n % 7)
        {
        case 0: 
          key = 110;
          break;
        case 1: 
          key = 243;
          break;
        case 2: 
          key = 187;
          break;
        case 3: 
          key = 61;
          break;
        case 4: 
          key = 178;
          break;
        case 5: 
          key = 9;
          break;
        default: 
          key = 90;
          break;
        }
        chars[n] = (char)(chars[n] ^ (xorBase ^ key));
      }
      decoded[count++] = new String(chars).intern();
      index += partLength;
      if (index < dataLength)
      {
        partLength = data.charAt(index);
      }
      else if (secondBlock)
      {
        break;
      }
      else
      {
        secondBlock = true;
        data = "";
        dataLength = data.length();
        partLength = '\u0014';
        index = -1;
        xorBase = 223;
      }
    }
    strings = decoded;
    // 256 slots match the possible values of c / 256 in renderUnicodeChar.
    unicodePageLocations = new ResourceLocation[256];
  }
}
