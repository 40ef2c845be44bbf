package pelvoRio;

// The server turned the session off (DeactivatePacket)
public class SessionDeactivatedEvent extends Event {
	ClientSession session;

	public SessionDeactivatedEvent(ClientSession session) {
		this.session = session;
	}

	public ClientSession getSession() {
		return session;
	}
}
