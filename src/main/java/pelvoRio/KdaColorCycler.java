package pelvoRio;

class KdaColorCycler
  implements Runnable
{
  final SettingsScreen owner;

  KdaColorCycler(SettingsScreen paramSettingsScreen)
  {
    this.owner = paramSettingsScreen;
  }

  public void run()
  {
    Features.kda_color2 += 1;
    if (Features.kda_color2 > 11)
      Features.kda_color2 = 0;
  }
}
