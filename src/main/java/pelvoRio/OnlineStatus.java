package pelvoRio;

public enum OnlineStatus {
	OFFLINE;
}
