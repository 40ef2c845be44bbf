package pelvoRio;

	public class OwnerHolder extends Event {
	    ClientSession owner;

		public OwnerHolder(ClientSession owner) {
	        this.owner = owner;
	    }
	    
		public ClientSession getOwner() {
			return owner;
		}
	}
