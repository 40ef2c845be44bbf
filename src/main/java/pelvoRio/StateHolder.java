package pelvoRio;

public class StateHolder {
	private static int[] state;

	public static void setState(int[] state) {
		StateHolder.state = state;
	}
}
