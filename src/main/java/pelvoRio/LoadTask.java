package pelvoRio;

// Opening the picker while the chosen channel has no avatar: loads the channel again from its avatar URL
class LoadTask implements Runnable {
	final ChannelPickerScreen screen;

	LoadTask(ChannelPickerScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		RemoteIcon icon = Colors.selected;
		try {
			Colors.selected = new RemoteIcon(icon.getName(), icon.getLabel(), icon.getTag(), icon.getImageUrl(), icon.getKey(), new ChannelSearch());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
