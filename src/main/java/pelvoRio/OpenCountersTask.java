package pelvoRio;

// The toggle sprint tile's open button: opens the HUD counters' pop-up over the page
class OpenCountersTask implements Runnable {
	final ToggleSprintTile owner;

	OpenCountersTask(ToggleSprintTile owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.parentScreen.animationStart = System.currentTimeMillis();
		this.owner.parentScreen.animating = true;
	}
}
