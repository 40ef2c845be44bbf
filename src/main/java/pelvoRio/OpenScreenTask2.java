package pelvoRio;

class OpenScreenTask2 implements Runnable {
	final MenuScreen screen;

	OpenScreenTask2(final MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.field_146297_k.func_147108_a(new PartyMenuScreen());
	}
}
