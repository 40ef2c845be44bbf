package pelvoRio;

import java.util.ArrayList;

public class HudModuleRegistry
{
  private static ArrayList<Class> registeredClasses = new ArrayList();

  public static void register(Class cls) {
    if (!registeredClasses.contains(cls))
      registeredClasses.add(cls); 
  }

  public static Class getRegisteredClass(int index) { return (Class)registeredClasses.get(index); }

  public static int count() {
    return registeredClasses.size();
  }

  public static int indexOfClass(Class cls) {
    return registeredClasses.indexOf(cls);
  }

  static
  {
    register(CpsDisplay.class);
    register(FpsDisplay.class);
    register(ImageWidget.class);
    register(PingDisplay.class);
    register(ReachDisplay.class);
    register(TextElement.class);
    register(TimerDisplay.class);
  }
}
