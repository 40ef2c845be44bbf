package pelvoRio;

public class ModEnvironment {
	// The game runs with its obfuscated (SRG) names, not in a deobfuscated development setup.
	public static boolean deobfuscated = false;
}
