package pelvoRio;

public class ColorPalette {

    public static final Color2 PRIMARY = new Color2(23, 107, 192, 255);
    public static final Color2 PRIMARY_TRANSLUCENT = new Color2(23, 107, 192, 128);
    public static final Color2 WHITE = new Color2(255, 255, 255, 255);
    public static final Color2 primary = PRIMARY_TRANSLUCENT, background = PRIMARY_TRANSLUCENT;
    public static final Color2 secondary = new Color2(240, 240, 240, 255), border = secondary, BORDER = secondary;

}
