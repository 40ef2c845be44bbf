package pelvoRio;

// The scoreboard card's toggle
class ToggleScoreboardTask implements Runnable {
	final ScoreboardElement owner;

	ToggleScoreboardTask(ScoreboardElement owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.show_scoreboard = !Settings.show_scoreboard;
	}
}
