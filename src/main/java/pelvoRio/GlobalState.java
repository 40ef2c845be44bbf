package pelvoRio;

public class GlobalState {
	// The microphone level (0-120) last measured by the capture threads.
	public static int micLevel;
	private static TextInputScreen[] worlds;

	public static TextInputScreen[] getWorlds() {
		return worlds;
	}

	public static void setWorlds(TextInputScreen[] worlds) {
		GlobalState.worlds = worlds;
	}
}
