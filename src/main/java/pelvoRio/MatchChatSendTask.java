package pelvoRio;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

// The chat screen's send button: presses Enter in its input box
class MatchChatSendTask implements Runnable {
	final MatchScreen screen;

	MatchChatSendTask(MatchScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		try {
			MatchScreen.dispatchKeyTyped(this.screen, (char) 32, Keyboard.KEY_RETURN);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
