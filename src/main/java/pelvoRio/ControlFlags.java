package pelvoRio;

public class ControlFlags {
	private static int[] flags;

	public static int[] getFlags() {
		return flags;
	}
}
