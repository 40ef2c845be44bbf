package pelvoRio;

// The party was left (EmptyPacket2); the profile is the party state before
public class StateResetNotifiedEvent extends BaseElement {
	ClientSession session;
	ProfileData profile;

	public StateResetNotifiedEvent(ClientSession session, ProfileData profile) {
		this.session = session;
		this.profile = profile;
	}
}
