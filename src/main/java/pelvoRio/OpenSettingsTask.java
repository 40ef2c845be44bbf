package pelvoRio;

// The K/D/A tile's settings button
class OpenSettingsTask implements Runnable {
	final KdaTile owner;

	OpenSettingsTask(KdaTile owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.parent.field_146297_k.func_147108_a(new SettingsScreen());
	}
}
