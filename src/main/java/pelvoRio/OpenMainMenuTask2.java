package pelvoRio;

	class OpenMainMenuTask2 implements Runnable {
	    final ModMenuScreen minecraft;

		OpenMainMenuTask2(ModMenuScreen minecraft) {
	        this.minecraft = minecraft;
	    }

	    public void run() {
	    	minecraft.field_146297_k.func_147108_a(new GameScreen());
	    }
	}
