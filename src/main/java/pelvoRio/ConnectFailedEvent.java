package pelvoRio;

	public class ConnectFailedEvent extends Event {
	    ClientSession owner;

		public ConnectFailedEvent(ClientSession owner) {
	    	String stringa = DisconnectedEvent.getLabel();
	        this.owner = owner;
	        if(stringa == null)
	        	TextInputScreen.setStrings(new String[5]);
	    }
	    
		public ClientSession getOwner() {
			return owner;
		}
	}
