package pelvoRio;

public class BackgroundTask extends Thread {
	static BackgroundTask instance;

	public static void launch() {
		instance = new BackgroundTask();
		instance.start();
	}

	public static void handle(byte[] content, PacketInflater data) {
		// does nothing
	}
}
