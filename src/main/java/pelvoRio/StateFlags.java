package pelvoRio;

public class StateFlags {
	private static int[] flags;

	public static int[] getFlags() {
		return flags;
	}
}
