package pelvoRio;

class ScrollResetTask implements Runnable
{
	final PartyMenuScreen screen;
	
	ScrollResetTask(PartyMenuScreen partyMenuScreen) {
		this.screen = partyMenuScreen;
	}
	
	@Override
	public void run()
	{
		this.screen.flash.animateScaleTo(0, System.currentTimeMillis() + 100);
	}
}
