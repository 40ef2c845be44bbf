package pelvoRio;

// The key display card's toggle
class ToggleKeyDisplayTask implements Runnable {
	final KeyDisplayCard owner;

	ToggleKeyDisplayTask(KeyDisplayCard owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.key_isActivated = !Settings.key_isActivated;
	}
}
