package pelvoRio;

// The TNT timer tile's toggle
class ToggleTntTimerTask implements Runnable {
	final TntToggleButton owner;

	ToggleTntTimerTask(TntToggleButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.tnt_isActivated = !Settings.tnt_isActivated;
	}
}
