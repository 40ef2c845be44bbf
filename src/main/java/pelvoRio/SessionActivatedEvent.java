package pelvoRio;

// The server turned the session on (ActivatePacket)
public class SessionActivatedEvent extends BaseElement {
	ClientSession session;

	public SessionActivatedEvent(ClientSession session) {
		this.session = session;
	}
}
