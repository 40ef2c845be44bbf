package pelvoRio;

class SoundToggleTask implements Runnable 
	{
		final MenuScreen guiScreen;


		SoundToggleTask(MenuScreen guiScreen) {
	    this.guiScreen = guiScreen;
	  }

		
	  
	  public void run() {
		  
	    Settings.sound = !Settings.sound;
	    
	    
	    this.guiScreen.soundIcon = new AnimatedSprite(guiScreen.field_146294_l - guiScreen.panelWidth + (guiScreen.panelWidth / 10F) * 1.5D + 40F * guiScreen.scale, guiScreen.field_146295_m - (guiScreen.panelHeight / 2) + 4F * guiScreen.scale, 10F * guiScreen.scale, 10F * guiScreen.scale, Settings.sound?MenuScreen.soundOnIcon:MenuScreen.soundOffIcon, guiScreen.soundToggle);
	  }
	}
