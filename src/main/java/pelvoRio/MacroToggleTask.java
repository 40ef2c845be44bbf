package pelvoRio;

class MacroToggleTask
  implements Runnable
{
  final PxSettingsScreen owner;

  MacroToggleTask(PxSettingsScreen paramPxSettingsScreen)
  {
    this.owner = paramPxSettingsScreen;
  }

  public void run()
  {
    Settings.macro_isActivated = !Settings.macro_isActivated;
  }
}
