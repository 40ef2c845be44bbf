package pelvoRio;

// Runs beside the banner's pulse: opens the banner's page, which sets the click cooldown
class FollowUpTask implements Runnable {
	final BannerClickTask owner;

	FollowUpTask(BannerClickTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		new BrowseTask(this.owner).run();
	}
}
