package pelvoRio;

class MacroToggleTask
  implements Runnable
{
  final PxSettingsScreen owner;

  MacroToggleTask(PxSettingsScreen owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    Settings.macro_isActivated = !Settings.macro_isActivated;
  }
}
