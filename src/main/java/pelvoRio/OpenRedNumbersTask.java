package pelvoRio;

class OpenRedNumbersTask
  implements Runnable
{
  final ScoreboardElement owner;

  OpenRedNumbersTask(ScoreboardElement owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    this.owner.gui.field_146297_k.func_147108_a(new RedNumbersHost());
  }
}
