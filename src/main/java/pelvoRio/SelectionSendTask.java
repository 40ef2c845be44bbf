package pelvoRio;

class SelectionSendTask implements Runnable {
  SelectionSendTask( PartyMenuScreen session ) {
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
