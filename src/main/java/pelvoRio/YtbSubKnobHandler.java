package pelvoRio;

// The subscriber counter card's toggle
class YtbSubKnobHandler implements Runnable {
	final YtbSubToggleButton owner;

	YtbSubKnobHandler(YtbSubToggleButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.ytbSub_isActivated = !Settings.ytbSub_isActivated;
	}
}
