package pelvoRio;

class MacroToggleTask
  implements Runnable
{
  final MacroTile owner;

  MacroToggleTask(MacroTile paramPxSettingsScreen)
  {
    this.owner = paramPxSettingsScreen;
  }

  public void run()
  {
    Settings.macro_isActivated = (Settings.macro_isActivated ? false : true);
  }
}
