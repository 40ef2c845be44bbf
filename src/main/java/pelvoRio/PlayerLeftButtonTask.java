package pelvoRio;

// The crosshair card's toggle
class PlayerLeftButtonTask implements Runnable {
	final PlayerControlOverlay owner;

	PlayerLeftButtonTask(PlayerControlOverlay owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.parentScreen.settings.setActive(!this.owner.parentScreen.settings.isActive());
	}
}
