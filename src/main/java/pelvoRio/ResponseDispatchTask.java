package pelvoRio;

// The save sprite of the macro editor (also Enter): check the typed text and store it
class ResponseDispatchTask implements Runnable {
	final InsultGameScreen owner;

	ResponseDispatchTask(InsultGameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.select(null);
	}
}
