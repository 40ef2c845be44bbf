package pelvoRio;

public enum Side2 {
	CLIENT, SERVER;
}
