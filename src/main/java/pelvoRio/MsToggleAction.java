package pelvoRio;

// The MS row of the HUD counters' pop-up: turns the counter on or off in the HUD and shows it on the row's icon
class MsToggleAction implements Runnable {
	final CountersPopUp owner;

	MsToggleAction(CountersPopUp owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.ms_isActivated = !Settings.ms_isActivated;
		if (Settings.ms_isActivated)
			ClientState.elements().add(new PingDisplay());
		else
			ClientState.elements().removeIf(PingDisplay.class::isInstance);
		this.owner.fourthButton.setTexture(Settings.ms_isActivated ? Colors.enabledIcon : Colors.disabledIcon);
	}
}
