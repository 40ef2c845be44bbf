package pelvoRio;

// The selector icon of the saved colours: turns the delete mode on and off
class DeleteModeToggleTask implements Runnable {
	final SavedColorsPage picker;

	DeleteModeToggleTask(SavedColorsPage picker) {
		this.picker = picker;
	}

	@Override
	public void run() {
		picker.deleteMode = !picker.deleteMode;
	}
}
