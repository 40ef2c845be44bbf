package pelvoRio;

public class Runtime {
	private static String[] strings;

	public static String[] getStrings() {
		return strings;
	}
}
