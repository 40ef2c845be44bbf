package pelvoRio;

// The client answered the server's request for its client info
public class ClientInfoSentEvent extends Event {
	ClientSession session;

	public ClientInfoSentEvent(ClientSession session) {
		this.session = session;
	}

	public ClientSession getSession() {
		return session;
	}
}
