package pelvoRio;

class KdaColorCycler
  implements Runnable
{
  final SettingsScreen owner;

  KdaColorCycler(SettingsScreen owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    Settings.kda_color2 += 1;
    if (Settings.kda_color2 > 11)
      Settings.kda_color2 = 0;
  }
}
