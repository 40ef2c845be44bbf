package pelvoRio;

public class RemapperFlags {
	private static String[] strings;

	public static String[] getStrings() {
		return strings;
	}
}
