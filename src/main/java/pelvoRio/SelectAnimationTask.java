package pelvoRio;

// Runs when the save sprite has faded in: it settles at the rest size and rotation the hover code expects
class SelectAnimationTask implements Runnable {
	final MacroEditorScreen owner;

	SelectAnimationTask(MacroEditorScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.saveButton.scaleTo(100, 150);
		this.owner.saveButton.animateRotation(720, System.currentTimeMillis() + 150);
	}
}
