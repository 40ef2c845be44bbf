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
    Features.cpsfpsmsreach_background = (Features.cpsfpsmsreach_background ? false : true);
  }
}
