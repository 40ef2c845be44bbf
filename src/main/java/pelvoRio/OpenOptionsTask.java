package pelvoRio;

// The hub's logo: opens the feature cards (page 1)
class OpenOptionsTask implements Runnable {
	final ScreenMenu owner;

	OpenOptionsTask(ScreenMenu owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.field_146297_k.func_147108_a(new ModMenuScreen());
	}
}
