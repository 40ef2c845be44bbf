package pelvoRio;

class MacroToggleTask
  implements Runnable
{
  final MacroTile owner;

  MacroToggleTask(MacroTile owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    Settings.macro_isActivated = !Settings.macro_isActivated;
  }
}
