package pelvoRio;

import java.text.DecimalFormat;
import java.util.Arrays;

public class Color2 {
  DecimalFormat formatter = new DecimalFormat(Color2.FORMAT_PATTERN);
  private float red, green, blue, alpha;

  private static final String FORMAT_PATTERN;

  // the pattern must be ready before the constants below create instances
  static {
    char[] chars = "".toCharArray();
    for (int j = 0; j < chars.length; j++) {
      int mask;
      switch (j % 7) {
        case 0:
          mask = 103;
          break;
        case 1:
          mask = 78;
          break;
        case 2:
          mask = 208;
          break;
        case 3:
          mask = 105;
          break;
        case 4:
          mask = 249;
          break;
        case 5:
          mask = 104;
          break;
        default:
          mask = 134;
          break;
      }
      chars[j] = (char) (chars[j] ^ (58 ^ mask));
    }
    FORMAT_PATTERN = new String(chars).intern();
  }

  public static final Color2 SHADOW = new Color2( 0F, 0F, 0F, .35F );

  public static final Color2 WHITE = new Color2( 255, 255, 255 );
  public static final Color2 LIGHT_TEXT = WHITE;
  public static final Color2 LIGHT_GRAY = new Color2( 192, 192, 192 );
  public static final Color2 SILVER = LIGHT_GRAY;
  public static final Color2 GRAY = new Color2( 128, 128, 128 );
  public static final Color2 MID_GRAY = GRAY;
  public static final Color2 DARK_GRAY = new Color2( 64, 64, 64 );
  public static final Color2 CHARCOAL = DARK_GRAY;
  public static final Color2 BLACK = new Color2( 0, 0, 0 );
  public static final Color2 NEAR_BLACK = BLACK;

  public static final Color2 RED = new Color2( 255, 0, 0 );
  public static final Color2 CRIMSON = RED;
  public static final Color2 PINK = new Color2( 255, 175, 175 );
  public static final Color2 SALMON = PINK;
  public static final Color2 ORANGE = new Color2( 255, 200, 0 );
  public static final Color2 AMBER = ORANGE;
  public static final Color2 YELLOW = new Color2( 255, 255, 0 );
  public static final Color2 GOLD = YELLOW;
  public static final Color2 GREEN = new Color2( 0, 255, 0 );
  public static final Color2 LIME = GREEN;
  public static final Color2 MAGENTA = new Color2( 255, 0, 255 );
  public static final Color2 FUCHSIA = MAGENTA;
  public static final Color2 CYAN = new Color2( 0, 255, 255 );
  public static final Color2 AQUA = CYAN;
  public static final Color2 BLUE = new Color2( 0, 0, 255 );
  public static final Color2 NAVY = BLUE;

  public Color2( float red, float green, float blue, float alpha ) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }

  public Color2( int red, int green, int blue ) {
    this.red = red / 255F;
    this.green = green / 255F;
    this.blue = blue / 255F;
    this.alpha = 1F;
  }

  public Color2( int red, int green, int blue, int alpha ) {
    this.red = red / 255F;
    this.green = green / 255F;
    this.blue = blue / 255F;
    this.alpha = alpha / 255F;
  }

  public Color2 copy() {
    return new Color2( getRed(), getGreen(), getBlue(), getAlpha() );
  }

  public float getRed() {
    return red;
  }

  public float getGreen() {
    return green;
  }

  public float getBlue() {
    return blue;
  }

  public float getAlpha() {
    return alpha;
  }

  public void setRed( float red ) {
    this.red = red;
  }

  public void setGreen( float green ) {
    this.green = green;
  }

  public void setBlue( float blue ) {
    this.blue = blue;
  }

  public void setAlpha( float alpha ) {
    this.alpha = alpha;
  }

  public String toString() {
    return new FloatList(
        Arrays.asList(
            Float.valueOf(this.formatter.format(getRed()).replace(',', '.')),
            Float.valueOf(this.formatter.format(getGreen()).replace(',', '.')),
            Float.valueOf(this.formatter.format(getBlue()).replace(',', '.')),
            Float.valueOf(this.formatter.format(getAlpha()).replace(',', '.')))).toString();
  }

  public static Color2 fromList( FloatList values ) {
    return new Color2
        (values.getFloat(0), values.getFloat(1), values.getFloat(2), values.getFloat(3));
  }

  public static void setBuffers(TextInputScreen[] buffers) {
    Color2.buffers = buffers;
	}
  public static TextInputScreen[] getBuffers() {
    return buffers;
  }

private static TextInputScreen[] buffers = new TextInputScreen[5];
}
