package pelvoRio;

// The server announced an update (LoginPacket2)
public class UpdateScheduledEvent extends BaseElement {
	ClientSession session;

	public UpdateScheduledEvent(ClientSession session) {
		this.session = session;
	}
}
