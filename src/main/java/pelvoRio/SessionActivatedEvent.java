package pelvoRio;

// The server turned the session on (ActivatePacket)
public class SessionActivatedEvent extends Event {
	ClientSession session;

	public SessionActivatedEvent(ClientSession session) {
		this.session = session;
	}
}
