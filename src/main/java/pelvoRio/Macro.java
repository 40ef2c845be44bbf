package pelvoRio;

// The automatic chat messages the macro editor lists and MacroCrypto stores encrypted
public enum Macro {
	DEATH, WIN, LOSE, JOIN, POINT, BADPOINT;

	private String text = "";

	private static String[] strings;

	public String getName() {
		return name();
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getIndex() {
		return ordinal();
	}

	public static String[] getStrings() {
		return strings;
	}

	public static void setStrings(String[] strings) {
		Macro.strings = strings;
	}
}
