package pelvoRio;

public class RequestEvent extends Event {
	ClientSession owner;
	String label, description;
	public RequestEvent(ClientSession owner, String label, String description) {
		this.owner = owner;
		this.label = label;
		this.description = description;
	}
	
	public ClientSession getOwner() {
		return owner;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getLabel() {
		return label;
	}

	public static void setSharedKey(String sharedKey) {
		RequestEvent.sharedKey = sharedKey;
	}
	
	static {
		if(getSharedKey() == null)
		setSharedKey("");
	}

	private static String sharedKey;

	public static String getSharedKey() {
		return sharedKey;
	}
}
