package pelvoRio;

// The key display card's settings button
class OpenMainMenuTask implements Runnable {
	final ModMainHost owner;

	OpenMainMenuTask(ModMainHost owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.screen.field_146297_k.func_147108_a(new KeyDisplaySettingsScreen());
	}
}
