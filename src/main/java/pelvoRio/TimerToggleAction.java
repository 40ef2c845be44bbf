package pelvoRio;

// The Timer row of the HUD counters' pop-up: turns the counter on or off in the HUD and shows it on the row's icon
class TimerToggleAction implements Runnable {
	final CountersPopUp owner;

	TimerToggleAction(CountersPopUp owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.timer_isActivated = !Settings.timer_isActivated;
		if (Settings.timer_isActivated)
			ClientState.elements().add(new TimerDisplay());
		else
			ClientState.elements().removeIf(TimerDisplay.class::isInstance);
		this.owner.fifthButton.setTexture(Settings.timer_isActivated ? Colors.enabledIcon : Colors.disabledIcon);
	}
}
