package pelvoRio;

// The hub's quit tile: closes the hub, back to the game
class QuitAction implements Runnable {
	final ScreenMenu owner;

	QuitAction(ScreenMenu owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.field_146297_k.func_147108_a(null);
	}
}
