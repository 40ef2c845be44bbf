package pelvoRio;

class OpenRedNumbersTask
  implements Runnable
{
  final ScoreboardElement owner;

  OpenRedNumbersTask(ScoreboardElement paramScoreboardElement)
  {
    this.owner = paramScoreboardElement;
  }

  public void run()
  {
    this.owner.gui.field_146297_k.func_147108_a(new RedNumbersHost());
  }
}
