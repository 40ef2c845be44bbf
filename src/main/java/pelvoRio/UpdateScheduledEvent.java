package pelvoRio;

// The server announced an update (UpdateScheduledPacket)
public class UpdateScheduledEvent extends Event {
	ClientSession session;

	public UpdateScheduledEvent(ClientSession session) {
		this.session = session;
	}
}
