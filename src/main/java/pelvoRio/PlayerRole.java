package pelvoRio;

public enum PlayerRole {
	LEADER, MODO;

	public String getText() {
		return name();
	}
}
