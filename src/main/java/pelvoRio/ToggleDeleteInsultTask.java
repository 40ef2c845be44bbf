package pelvoRio;

class ToggleDeleteInsultTask implements Runnable {
	final InsultPanel owner;

	ToggleDeleteInsultTask(InsultPanel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.deleteInsult = !Settings.deleteInsult;
	}
}
