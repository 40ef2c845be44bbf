package pelvoRio;

// An add button of the HUD editor: adds a module of one registered kind
class AddModuleTask implements Runnable {
	final HudEditScreen screen;
	final int type;

	AddModuleTask(HudEditScreen screen, int type) {
		this.screen = screen;
		this.type = type;
	}

	@Override
	public void run() {
		screen.add(type);
	}
}
