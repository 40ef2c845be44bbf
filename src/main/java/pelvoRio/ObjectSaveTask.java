package pelvoRio;

import java.io.IOException;

// The chat screen's send button: presses Enter in its input box
class ObjectSaveTask implements Runnable {
	final MatchScreen screen;

	ObjectSaveTask(MatchScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		try {
			MatchScreen.dispatchKeyTyped(this.screen, (char) 32, 28);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
