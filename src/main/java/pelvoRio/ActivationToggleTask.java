package pelvoRio;

// The K/D/A tile's toggle
class ActivationToggleTask implements Runnable {
	final KdaTile owner;

	ActivationToggleTask(KdaTile owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.kda_isActivated = !Settings.kda_isActivated;
	}
}
