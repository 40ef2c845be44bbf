package pelvoRio;

	public class LabelHolder extends BaseElement {
	    ClientSession owner;

		public LabelHolder(ClientSession owner) {
	    	String stringa = StatusHolder.getLabel();
	        this.owner = owner;
	        if(stringa == null)
	        	TextInputScreen.setStrings(new String[5]);
	    }
	    
		public ClientSession getOwner() {
			return owner;
		}
	}
