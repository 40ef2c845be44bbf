package pelvoRio;

public class FlowFlags {
	private static String[] flags = new String[0];

	public static String[] getFlags() {
		return flags;
	}

	public static void setFlags(String[] flags) {
		FlowFlags.flags = flags;
	}
}
