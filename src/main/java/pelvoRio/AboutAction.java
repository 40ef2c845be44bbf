package pelvoRio;

// The hub's about tile: opens the landing page with the mod's link (its MenuButton leads back to the hub)
class AboutAction implements Runnable {
	final ScreenMenu owner;

	AboutAction(ScreenMenu owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.field_146297_k.func_147108_a(new ModSettingsScreen());
	}
}
