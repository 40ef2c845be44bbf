package pelvoRio;

import java.util.ArrayList;
import java.util.List;

// The logged-in user on the mod's server: the id from the login answer, the party state, the voice sender and
// the pending join requests
public class PartyMember {
	ClientSession session;
	int id;
	ProfileData state;
	int index = -1;
	VoiceCaptureThread worker;
	int messageCount;
	List<PendingConnection> joinRequests = new ArrayList<>();

	public PartyMember(ClientSession session, String name, int version, int id) {
		this.session = session;
		this.id = id;
	}

	public boolean hasState() {
		return state != null;
	}

	public ProfileData getState() {
		return state;
	}

	public void setState(ProfileData state) {
		this.state = state;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	// the user's own id
	public int getId() {
		return id;
	}

	public VoiceCaptureThread getWorker() {
		return worker;
	}

	public void setWorker(VoiceCaptureThread worker) {
		this.worker = worker;
	}

	// a party chat message came in
	public void countMessage() {
		messageCount++;
	}

	public List<PendingConnection> getJoinRequests() {
		return joinRequests;
	}

	// A member who is not a leader clicked the party options: the request goes to the server as a packet with no payload
	public void sendFollowerPacket() {
		session.getChannel().writeAndFlush(new EmptyPacket());
	}
}
