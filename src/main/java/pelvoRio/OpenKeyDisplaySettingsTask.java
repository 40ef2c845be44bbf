package pelvoRio;

// The key display card's settings button
class OpenKeyDisplaySettingsTask implements Runnable {
	final KeyDisplayCard owner;

	OpenKeyDisplaySettingsTask(KeyDisplayCard owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.screen.field_146297_k.func_147108_a(new KeyDisplaySettingsScreen());
	}
}
