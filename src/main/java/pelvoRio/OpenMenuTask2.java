package pelvoRio;

class OpenMenuTask2
  implements Runnable
{
  final PlayerControlOverlay owner;

  OpenMenuTask2(PlayerControlOverlay paramPlayerControlOverlay)
  {
    this.owner = paramPlayerControlOverlay;
  }

  public void run()
  {
    this.owner.parentScreen.field_146297_k.func_147108_a(new ModOptionsScreen());
  }
}
