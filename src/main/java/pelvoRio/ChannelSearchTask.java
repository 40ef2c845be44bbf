package pelvoRio;

// The picker's search (Enter in its box): lists the channels found for the text typed, then ends the loading
class ChannelSearchTask implements Runnable {
	final ChannelPickerScreen screen;

	ChannelSearchTask(ChannelPickerScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		try {
			screen.entries = new ChannelSearch().search(screen.searchField.func_146179_b());
			screen.scrollOffset = 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		screen.loading = false;
	}
}
