package pelvoRio;

class OpenPartyTask implements Runnable {
	final ValueSliderPanel panel;

	OpenPartyTask(final ValueSliderPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		this.panel.screen.field_146297_k.func_147108_a(new MenuScreen());
	}
}
