package pelvoRio;

// The crosshair card's toggle
class ToggleCrosshairTask implements Runnable {
	final CrosshairCard owner;

	ToggleCrosshairTask(CrosshairCard owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.parentScreen.crosshair.setActive(!this.owner.parentScreen.crosshair.isActive());
	}
}
