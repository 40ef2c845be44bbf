package pelvoRio;

// The toggle sprint tile's toggle
class ToggleSprintTask implements Runnable {
	final ToggleSprintTile owner;

	ToggleSprintTask(ToggleSprintTile owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.toggleSprint_isActivated = !Settings.toggleSprint_isActivated;
	}
}
