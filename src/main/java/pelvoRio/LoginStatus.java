package pelvoRio;

public enum LoginStatus {
	ACCEPTED;
}
