package pelvoRio;

// The chat background card's toggle
class ChatBackgroundToggle implements Runnable {
	final ChatBackgroundSwitch owner;

	ChatBackgroundToggle(ChatBackgroundSwitch owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Settings.show_chat_background = !Settings.show_chat_background;
	}
}
