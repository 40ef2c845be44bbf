package pelvoRio;

class OpenMatchChatTask
  implements Runnable
{
  final MenuScreen owner;

  OpenMatchChatTask(MenuScreen paramMenuScreen)
  {
    this.owner = paramMenuScreen;
  }

  public void run()
  {
    PartyMember user = this.owner.session.getMember();
    if (user == null)
      return;
    if (user.getState().getMatch().getCreatedAt() + 300000L < System.currentTimeMillis()) {
      user.getState().setMatch(null);
      user.getState().setTeams(null);
    }
    else
    {
      this.owner.field_146297_k.func_147108_a(new MatchScreen());
    }
  }
}
