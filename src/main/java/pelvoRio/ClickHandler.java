package pelvoRio;

// The key display card's toggle
class ClickHandler implements Runnable {
	final ModMainHost owner;

	ClickHandler(ModMainHost owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.key_isActivated = !Settings.key_isActivated;
	}
}
