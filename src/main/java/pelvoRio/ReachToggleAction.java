package pelvoRio;

// The Reach row of the HUD counters' pop-up: turns the counter on or off in the HUD and shows it on the row's icon
class ReachToggleAction implements Runnable {
	final CountersPopUp owner;

	ReachToggleAction(CountersPopUp owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.reach_isActivated = !Settings.reach_isActivated;
		if (Settings.reach_isActivated)
			ClientState.elements().add(new ReachDisplay());
		else
			ClientState.elements().removeIf(ReachDisplay.class::isInstance);
		this.owner.thirdButton.setTexture(Settings.reach_isActivated ? Colors.enabledIcon : Colors.disabledIcon);
	}
}
