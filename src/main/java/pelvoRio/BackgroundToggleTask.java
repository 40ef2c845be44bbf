package pelvoRio;

class BackgroundToggleTask
  implements Runnable
{
  final CounterSettingsScreen owner;

  BackgroundToggleTask(CounterSettingsScreen screen)
  {
    this.owner = screen;
  }

  public void run()
  {
    Settings.cpsfpsmsreach_background = (Settings.cpsfpsmsreach_background ? false : true);
  }
}
