package pelvoRio;

// A key and value the server sent (KeyValuePacket)
public class KeyValueEvent extends Event {
	ClientSession session;
	String key;
	String value;

	public KeyValueEvent(ClientSession session, String key, String value) {
		this.session = session;
		this.key = key;
		this.value = value;
	}
}
