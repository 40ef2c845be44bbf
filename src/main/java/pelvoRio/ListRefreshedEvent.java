package pelvoRio;

// The party state was replaced (SingleDataPacket)
public class ListRefreshedEvent extends Event {
	ClientSession session;
	ProfileData profile;

	public ListRefreshedEvent(ClientSession session, ProfileData profile) {
		this.session = session;
		this.profile = profile;
	}
}
