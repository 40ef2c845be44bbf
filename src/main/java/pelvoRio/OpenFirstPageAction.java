package pelvoRio;

// Page 2's back arrow: opens page 1
class OpenFirstPageAction implements Runnable {
	final ModMenuSecondPage owner;

	OpenFirstPageAction(ModMenuSecondPage owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.field_146297_k.func_147108_a(new ModMenuScreen());
	}
}
