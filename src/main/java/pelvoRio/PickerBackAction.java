package pelvoRio;

// The picker's bottom-right button: back to the feature cards
class PickerBackAction implements Runnable {
	final ChannelPickerScreen screen;

	PickerBackAction(ChannelPickerScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.field_146297_k.func_147108_a(new ModMenuScreen());
	}
}
