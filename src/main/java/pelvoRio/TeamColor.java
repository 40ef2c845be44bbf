package pelvoRio;

public enum TeamColor {
	BLUE, RED;
}
