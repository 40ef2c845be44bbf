package pelvoRio;

public class RuntimeFlags {
	private static int[] flags = new int[0];

	public static int[] get() {
		return flags;
	}
}
