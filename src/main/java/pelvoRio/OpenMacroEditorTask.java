package pelvoRio;

// The macro tile's right button: opens the macro editor
class OpenMacroEditorTask implements Runnable {
	final MacroTile owner;

	OpenMacroEditorTask(MacroTile owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.parentScreen.field_146297_k.func_147108_a(new MacroEditorScreen());
	}
}
