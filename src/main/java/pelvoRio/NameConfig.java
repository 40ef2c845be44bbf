package pelvoRio;

public class NameConfig {
	// The game runs with its obfuscated (SRG) names, not the alternative development ones.
	public static boolean useAltNames = false;
	private static String[] flags;

	public static String[] getFlags() {
		return flags;
	}
}
