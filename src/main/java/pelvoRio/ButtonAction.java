package pelvoRio;

// The picker's bottom-right button: back to the feature cards
class ButtonAction implements Runnable {
	final MarketScreen screen;

	ButtonAction(MarketScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.field_146297_k.func_147108_a(new ModMenuScreen());
	}
}
