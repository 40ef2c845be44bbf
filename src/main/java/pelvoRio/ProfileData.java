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
	IntegerList inventory = new IntegerList(new ArrayList());
	MatchInfo secondary = null;
	DataListPacket aux;

	public ProfileData() {
	}

	public ProfileData(String name, int id, List entries) {
		this.name = name;
		this.id = id;
		this.entries = entries;
	}

	public void setSecondary(MatchInfo secondary) {
		this.secondary = secondary;
	}

	public void setAux(DataListPacket aux) {
		this.aux = aux;
	}

	public DataListPacket getAux() {
		return this.aux;
	}

	public MatchInfo getSecondary() {
		return this.secondary;
	}

	public void setStats(ChatLog stats) {
		this.stats = stats;
	}

	public ChatLog getStats() {
		return this.stats;
	}

	public IntegerList getInventory() {
		return this.inventory;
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
					// skips the stats and inventory
					break body;
				}
			}
			//server list reading end

			if (in.readBoolean()) {
				//stats reading start
				setStats(new ChatLog().readPackets(in));
			}
			this.inventory = new IntegerList().readFrom(in);
		}
		if (in.readBoolean())
			this.secondary = new MatchInfo().read(in);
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
		this.inventory.writeTo(buf);

		boolean hasValidSkin = this.secondary != null && this.secondary.getCreatedAt() + 300000 > System.currentTimeMillis();
		buf.writeBoolean(hasValidSkin);
		if (hasValidSkin)
			this.secondary.write(buf);
	}
}
