package pelvoRio;

public class OwnedStyle extends Event {
	ClientSession owner;
	ProfileData style;
	public OwnedStyle(ClientSession owner, ProfileData style) {
		this.owner = owner;
		this.style = style;
	}

	public ClientSession getOwner() {
		return owner;
	}
	

	public ProfileData getStyle() {
		return style;
	}
}
