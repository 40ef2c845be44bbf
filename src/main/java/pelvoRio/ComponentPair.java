package pelvoRio;

	public class ComponentPair extends Event {
	    ClientSession first;

		ProfileData second;

		public ComponentPair(ClientSession first, ProfileData second) {
	        this.first = first;
	        this.second = second;
	    }

	    

		public ClientSession getFirst() {
			return first;
		}
		

		public ProfileData getSecond() {
			return second;
		}
	}
