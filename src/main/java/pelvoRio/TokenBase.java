package pelvoRio;

// The character source under TokenReader: one character at a time, 0 past the end.
public class TokenBase {
	private final String source;
	private int index;

	public TokenBase(String source) {
		this.source = source;
	}

	public char nextChar() {
		return index < source.length() ? source.charAt(index++) : 0;
	}

	public ParseException syntaxError(String message) {
		return new ParseException(message + " at " + index);
	}
}
