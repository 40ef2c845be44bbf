/*
 * A Runnable that, when run, has the screen's flash scale to 0 by 100 ms later.
 */
package pelvoRio;

class RowFlashEndTask implements Runnable
{
	final PartyMenuScreen screen;
	
	RowFlashEndTask(PartyMenuScreen partyMenuScreen) {
		this.screen = partyMenuScreen;
	}
	
	@Override
	public void run()
	{
		this.screen.flash.animateScaleTo(0, System.currentTimeMillis() + 100);
	}
}
