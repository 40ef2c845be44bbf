package pelvoRio;

// The party was left (StateResetNotifyPacket); the profile is the party state before
public class StateResetNotifiedEvent extends Event {
	ClientSession session;
	ProfileData profile;

	public StateResetNotifiedEvent(ClientSession session, ProfileData profile) {
		this.session = session;
		this.profile = profile;
	}
}
