package pelvoRio;

class BackgroundToggleTask
  implements Runnable
{
  final ParentScreen owner;

  BackgroundToggleTask(ParentScreen paramParentScreen)
  {
    this.owner = paramParentScreen;
  }

  public void run()
  {
    Settings.cpsfpsmsreach_background = (Settings.cpsfpsmsreach_background ? false : true);
  }
}
