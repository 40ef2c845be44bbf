package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileData {
	String name;
	int id;
	List entries;
	ChatLog stats = new ChatLog();
	IntegerList voiceIds = new IntegerList(new ArrayList());
	MatchInfo match = null;
	DataListPacket teams;

	public ProfileData() {
	}

	public ProfileData(String name, int id, List entries) {
		this.name = name;
		this.id = id;
		this.entries = entries;
	}

	public void setMatch(MatchInfo match) {
		this.match = match;
	}

	public void setTeams(DataListPacket teams) {
		this.teams = teams;
	}

	public DataListPacket getTeams() {
		return this.teams;
	}

	public MatchInfo getMatch() {
		return this.match;
	}

	public void setStats(ChatLog stats) {
		this.stats = stats;
	}

	public ChatLog getStats() {
		return this.stats;
	}

	public IntegerList getVoiceIds() {
		return this.voiceIds;
	}

	public boolean hasStats() {
		return getStats() != null;
	}

	public List getEntries() {
		return this.entries;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public ProfileData read(ByteBuf in) {
		boolean readAllEntries = PlayerInfo.isInitialized();
		this.name = Packet.readString(in);
		this.id = in.readInt();
		this.entries = new ArrayList();

		body: {
			int size = in.readInt();
			while (size-- > 0) {
				this.entries.add(new PlayerInfo().readFrom(in));
				if (!readAllEntries) {
					// skips the stats and the voice ids
					break body;
				}
			}
			//server list reading end

			if (in.readBoolean()) {
				//stats reading start
				setStats(new ChatLog().readPackets(in));
			}
			this.voiceIds = new IntegerList().readFrom(in);
		}
		if (in.readBoolean())
			this.match = new MatchInfo().read(in);
		return this;
	}

	public void write(ByteBuf buf, boolean keepStats) {
		Packet.writeString(this.name, buf);
		boolean stopAfterFirst = PlayerInfo.isUninitialized();
		
		buf.writeInt(this.id);
		buf.writeInt(this.entries.size());
		Iterator<PlayerInfo> entryIterator = this.entries.iterator();
		
		entriesWritten: {
			while (entryIterator.hasNext()) {
				PlayerInfo info = entryIterator.next();
				info.writeTo(buf);
				if (stopAfterFirst) {
					// skips the stats flag
					break entriesWritten;
				}
				if (!stopAfterFirst) {
					continue;
				}
				TextInputScreen.setStrings(new String[5]);
			}

			// does this profile have stats?
			// if so write the pkt list
			buf.writeBoolean(hasStats() && keepStats);
		}
		if (hasStats() && keepStats)
			getStats().writePackets(buf);
		this.voiceIds.writeTo(buf);

		boolean hasLiveMatch = this.match != null && this.match.getCreatedAt() + 300000 > System.currentTimeMillis();
		buf.writeBoolean(hasLiveMatch);
		if (hasLiveMatch)
			this.match.write(buf);
	}
}
