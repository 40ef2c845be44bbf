package pelvoRio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class ListOverlayScreen extends GuiScreen
{
  public List<Widget> hoverLines = new ArrayList();
  public List<String> lines = new ArrayList();
  
  public void func_73863_a(int x, int y, float time)
  {
    String[] localStrings = getStrings();
    if (this.lines != null)
    {
      RenderUtils.drawBorderedRect(x + 5, y + 5, x + maxLineWidth() + 9, y + this.lines.size() * 11 + 8, ColorPalette.primary, ColorPalette.secondary);

      for (int i = 0; i < this.lines.size(); i++) {
        RenderUtils.drawString(this.lines.get(i), x + 8, y + i * 11 + 9, 16777215);
        if (localStrings != null)
          return;
      }
    }
    super.func_73863_a(x, y, time);
  }

  protected void func_73864_a(int x, int y, int b)
    throws IOException
  {
    super.func_73864_a(x, y, b);
  }

  protected void func_146286_b(int x, int y, int state)
  {
    super.func_146286_b(x, y, state);
  }

  public void func_146281_b()
  {
    SettingsManager.exportState(MainModule.getInstance().getModule());
    super.func_146281_b();
  }

  private int maxLineWidth()
  {
    int max = 0;
    String[] localStrings = getStrings();

    for (int i = 0; i < this.lines.size(); i++)
    {
      int wid = RenderUtils.getStringWidth(this.lines.get(i));

      if (localStrings != null) {
        return wid;
      }
      if (wid > max) {
        max = wid;
      }
    }

    return max;
  }
  private static String[] strings;
  static {
    if (getStrings() != null)
      setStrings(new String[2]);
  }
  public static void setStrings(String[] strings) {
	  ListOverlayScreen.strings = strings;
  }
  public static String[] getStrings() {
	  return strings;
  }
}
