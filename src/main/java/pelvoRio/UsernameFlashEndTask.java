package pelvoRio;

// Ends the flash of the empty username field: its rectangle fades back out
class UsernameFlashEndTask implements Runnable {
	final LoginTask owner;

	UsernameFlashEndTask(LoginTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.usernameRect.animateScaleTo(0.0F, System.currentTimeMillis() + 250L);
	}
}
