package pelvoRio;

public enum Options {
	;
}
