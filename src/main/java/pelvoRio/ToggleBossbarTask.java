package pelvoRio;

// The boss bar card's toggle
class ToggleBossbarTask implements Runnable {
	final BossBarElement owner;

	ToggleBossbarTask(BossBarElement owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.show_bossbar = !Settings.show_bossbar;
	}
}
