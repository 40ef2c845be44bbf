package pelvoRio;

class TargetRunner implements Runnable {
	final PopupMenu target;

	TargetRunner(final PopupMenu popupMenu) {
		this.target = popupMenu;
	}

	@Override
	public void run() {
		this.target.pop();
	}
}
