package pelvoRio;

class OpenSecondPageTask
  implements Runnable
{
  final ModMenuScreen owner;

  OpenSecondPageTask(ModMenuScreen owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    this.owner.field_146297_k.func_147108_a(new ModMenuSecondPage());
  }
}
