package pelvoRio;

// The toggle sprint tile's toggle
class TouchLeftButtonTask implements Runnable {
	final TouchControlOverlay owner;

	TouchLeftButtonTask(TouchControlOverlay owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.toggleSprint_isActivated = !Settings.toggleSprint_isActivated;
	}
}
