package pelvoRio;

// The selector icon of the saved colours: turns the delete mode on and off
class FlagToggleTask implements Runnable {
	final ColorPicker2 picker;

	FlagToggleTask(ColorPicker2 picker) {
		this.picker = picker;
	}

	@Override
	public void run() {
		picker.expanded = !picker.expanded;
	}
}
