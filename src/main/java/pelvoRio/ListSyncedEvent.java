package pelvoRio;

// The party state was replaced (PartySyncPacket)
public class ListSyncedEvent extends Event {
	ClientSession session;
	ProfileData profile;

	public ListSyncedEvent(ClientSession session, ProfileData profile) {
		this.session = session;
		this.profile = profile;
	}
}
