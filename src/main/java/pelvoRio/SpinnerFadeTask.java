package pelvoRio;

// Once the spinner has grown, fades it out; at opacity 0 the loading screen hands its list over and opens the party menu
class SpinnerFadeTask implements Runnable {
	final LoadingScreen screen;

	SpinnerFadeTask(LoadingScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(200L);
		} catch (InterruptedException e) {
		}
		this.screen.spinner.animateOpacity(0.0F, System.currentTimeMillis() + 200L);
	}
}
