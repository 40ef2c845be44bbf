/*
 * Runnable that passes a new MenuScreen to func_147108_a on the field_146297_k of the given
 * panel's screen.
 */
package pelvoRio;

class OpenPartyTask implements Runnable {
	final PartyTile panel;

	OpenPartyTask(final PartyTile panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		this.panel.screen.field_146297_k.func_147108_a(new MenuScreen());
	}
}
