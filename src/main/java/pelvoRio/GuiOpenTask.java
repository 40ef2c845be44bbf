package pelvoRio;

// The toggle sprint tile's open button: opens the HUD counters' pop-up over the page
class GuiOpenTask implements Runnable {
	final TouchControlOverlay owner;

	GuiOpenTask(TouchControlOverlay owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.parentScreen.animationStart = System.currentTimeMillis();
		this.owner.parentScreen.animating = true;
	}
}
