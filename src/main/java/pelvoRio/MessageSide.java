package pelvoRio;

public enum MessageSide {
	CLIENT, SERVER;
}
