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
    MemberState user = this.owner.party.getActiveMember();
    if (user == null)
      return;
    if (user.getState().getLastSeen().getTime() + 300000L < System.currentTimeMillis()) {
      user.getState().setPacket(null);
      user.getState().setData(null);
    }
    else
    {
      this.owner.field_146297_k.func_147108_a(new SessionExpiredScreen());
    }
  }
}
