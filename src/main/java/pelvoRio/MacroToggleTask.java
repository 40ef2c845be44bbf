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
    Features.macro_isActivated = (Features.macro_isActivated ? false : true);
  }
}
