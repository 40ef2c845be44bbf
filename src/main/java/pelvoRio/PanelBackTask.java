/*
 * A Runnable that calls pop on the HudElement given at construction.
 */
package pelvoRio;

class PanelBackTask implements Runnable {
	final HudElement target;

	PanelBackTask(final HudElement element) {
		this.target = element;
	}

	@Override
	public void run() {
		this.target.pop();
	}
}
