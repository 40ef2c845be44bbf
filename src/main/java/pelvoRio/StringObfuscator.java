package pelvoRio;

public class StringObfuscator {

	// The encoded table data is blank, so the entries are handed back as they are.
	public static String[] deobfuscateStrings(String... strings) {
		return strings;
	}
}
