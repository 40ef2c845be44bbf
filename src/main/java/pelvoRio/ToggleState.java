package pelvoRio;

public class ToggleState extends Event {
	ClientSession owner;
	boolean enabled = false;
	public ToggleState(ClientSession owner) {
		this.owner = owner;
	}
	public ClientSession getOwner() {
		return owner;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
