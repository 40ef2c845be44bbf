package pelvoRio;

// The info page's back button: back to the hub
class ClearScreenTask implements Runnable {
	final MainMenuScreen owner;

	ClearScreenTask(MainMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.field_146297_k.func_147108_a(new ScreenMenu());
	}
}
