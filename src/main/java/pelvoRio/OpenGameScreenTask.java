package pelvoRio;

	class OpenGameScreenTask implements Runnable {
	    final ModMenuScreen minecraft;

		OpenGameScreenTask(ModMenuScreen minecraft) {
	        this.minecraft = minecraft;
	    }

	    public void run() {
	    	minecraft.field_146297_k.func_147108_a(new GameScreen());
	    }
	}
