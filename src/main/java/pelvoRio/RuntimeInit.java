package pelvoRio;

// Runs once the session class loads: reads where the mod's server is (this machine unless the system properties
// pelvoRio.host / pelvoRio.port say otherwise) and starts the background task
public class RuntimeInit {
	public static final int DEFAULT_PORT = 25580;

	static String host;
	static int port;

	public static void initialize() {
		host = System.getProperty("pelvoRio.host", "localhost");
		port = Integer.getInteger("pelvoRio.port", DEFAULT_PORT);
		BackgroundTask.launch();
	}

	public static void connect(ClientSession session) {
		session.connect(host, port);
	}
}
