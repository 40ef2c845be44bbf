package pelvoRio;

class OpenCrosshairEditorTask
  implements Runnable
{
  final CrosshairCard owner;

  OpenCrosshairEditorTask(CrosshairCard paramPlayerControlOverlay)
  {
    this.owner = paramPlayerControlOverlay;
  }

  public void run()
  {
    this.owner.parentScreen.field_146297_k.func_147108_a(new ModOptionsScreen());
  }
}
