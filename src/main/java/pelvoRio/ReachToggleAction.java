package pelvoRio;

// The Reach row of the HUD counters' pop-up: turns the counter on or off and shows it on the row's icon
class ReachToggleAction implements Runnable {
	final ToggleButtonPanel owner;

	ReachToggleAction(ToggleButtonPanel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.reach_isActivated = !Settings.reach_isActivated;
		this.owner.thirdButton.setTexture(Settings.reach_isActivated ? Colors.enabledIcon : Colors.disabledIcon);
	}
}
