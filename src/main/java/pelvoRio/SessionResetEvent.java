package pelvoRio;

// The party was left (SessionResetPacket); the profile is the party state before
public class SessionResetEvent extends Event {
	ClientSession session;
	ProfileData profile;

	public SessionResetEvent(ClientSession session, ProfileData profile) {
		this.session = session;
		this.profile = profile;
	}
}
