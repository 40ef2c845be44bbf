package pelvoRio;

	class OpenGameScreenTask implements Runnable {
	    final ModMenuScreen owner;

		OpenGameScreenTask(ModMenuScreen owner) {
	        this.owner = owner;
	    }

	    public void run() {
	    	owner.field_146297_k.func_147108_a(new GameScreen());
	    }
	}
