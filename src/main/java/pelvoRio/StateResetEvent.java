package pelvoRio;

// The party was left (StateResetPacket); the profile is the party state before
public class StateResetEvent extends Event {
	ClientSession session;
	ProfileData profile;

	public StateResetEvent(ClientSession session, ProfileData profile) {
		this.session = session;
		this.profile = profile;
	}
}
