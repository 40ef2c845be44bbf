package pelvoRio;

class OpenScreenTask5 implements Runnable {
	final ValueSliderPanel panel;

	OpenScreenTask5(final ValueSliderPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		this.panel.screen.field_146297_k.func_147108_a(new MenuScreen());
	}
}
