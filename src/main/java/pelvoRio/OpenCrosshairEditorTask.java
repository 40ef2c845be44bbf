package pelvoRio;

class OpenCrosshairEditorTask
  implements Runnable
{
  final CrosshairCard owner;

  OpenCrosshairEditorTask(CrosshairCard owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    this.owner.parentScreen.field_146297_k.func_147108_a(new ModOptionsScreen());
  }
}
