package pelvoRio;

public enum ConnectionStatus {
	ACCEPTED, REFUSED;
}
