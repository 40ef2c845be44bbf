package pelvoRio;

class SessionKeepAlive implements Runnable {
  SessionKeepAlive( PartyMenuScreen session ) {
    this.session=session;
  }

  final PartyMenuScreen session;

  @Override
  public void run() {
	if(!session.selectionChanged) return;
    session.selectionChanged=false;
    Colors.getSession().getChannel().writeAndFlush(new IntListPacket(session.getSelectedIds()));
  };
}
