package pelvoRio;

class SessionTimeoutTask
  implements Runnable
{
  final MenuScreen owner;

  SessionTimeoutTask(MenuScreen paramMenuScreen)
  {
    this.owner = paramMenuScreen;
  }

  public void run()
  {
    PartyMember user = this.owner.session.getMember();
    if (user == null)
      return;
    if (user.getState().getSecondary().getCreatedAt() + 300000L < System.currentTimeMillis()) {
      user.getState().setSecondary(null);
      user.getState().setAux(null);
    }
    else
    {
      this.owner.field_146297_k.func_147108_a(new MatchScreen());
    }
  }
}
