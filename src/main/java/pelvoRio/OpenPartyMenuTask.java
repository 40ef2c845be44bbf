/*
 * When run, passes a new PartyMenuScreen to func_147108_a on the held screen's field_146297_k.
 */
package pelvoRio;

class OpenPartyMenuTask implements Runnable {
	final MenuScreen screen;

	OpenPartyMenuTask(final MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.field_146297_k.func_147108_a(new PartyMenuScreen());
	}
}
