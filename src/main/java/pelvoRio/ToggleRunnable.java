package pelvoRio;

class ToggleRunnable implements Runnable {

	ToggleRunnable(GameScreen owner) {
		this.owner = owner;
	}
	
	final GameScreen owner;
	@Override
	public void run() {
		owner.inputOpen = !owner.inputOpen;
		if(!owner.inputOpen) owner.inputField.func_146180_a("");
	}
}
