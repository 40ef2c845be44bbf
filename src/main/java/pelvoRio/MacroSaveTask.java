package pelvoRio;

// The save sprite of the macro editor (also Enter): check the typed text and store it
class MacroSaveTask implements Runnable {
	final MacroEditorScreen owner;

	MacroSaveTask(MacroEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.select(null);
	}
}
