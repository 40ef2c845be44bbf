package pelvoRio;

class TargetRunner implements Runnable {
	final HudElement target;

	TargetRunner(final HudElement element) {
		this.target = element;
	}

	@Override
	public void run() {
		this.target.pop();
	}
}
