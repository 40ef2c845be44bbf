package pelvoRio;

// The FPS row of the HUD counters' pop-up: turns the counter on or off in the HUD and shows it on the row's icon
class FpsToggleAction implements Runnable {
	final CountersPopUp owner;

	FpsToggleAction(CountersPopUp owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.fps_isActivated = !Settings.fps_isActivated;
		if (Settings.fps_isActivated)
			ClientState.elements().add(new FpsDisplay());
		else
			ClientState.elements().removeIf(FpsDisplay.class::isInstance);
		this.owner.firstButton.setTexture(Settings.fps_isActivated ? Colors.enabledIcon : Colors.disabledIcon);
	}
}
