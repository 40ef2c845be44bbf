package pelvoRio;

// The info page's back button: back to the hub
class BackToHubTask implements Runnable {
	final InfoScreen owner;

	BackToHubTask(InfoScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.field_146297_k.func_147108_a(new ScreenMenu());
	}
}
