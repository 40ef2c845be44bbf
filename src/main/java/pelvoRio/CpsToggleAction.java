package pelvoRio;

// The CPS row of the HUD counters' pop-up: turns the counter on or off in the HUD and shows it on the row's icon
class CpsToggleAction implements Runnable {
	final CountersPopUp owner;

	CpsToggleAction(CountersPopUp owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.cps_isActivated = !Settings.cps_isActivated;
		if (Settings.cps_isActivated)
			ClientState.elements().add(new CpsDisplay());
		else
			ClientState.elements().removeIf(CpsDisplay.class::isInstance);
		this.owner.secondButton.setTexture(Settings.cps_isActivated ? Colors.enabledIcon : Colors.disabledIcon);
	}
}
