package pelvoRio;

// The TNT timer tile's toggle
class TntKnobHandler implements Runnable {
	final TntToggleButton owner;

	TntKnobHandler(TntToggleButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.tnt_isActivated = !Settings.tnt_isActivated;
	}
}
