package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

// The chat messages of a party or a match, oldest first
public class PacketList {
	List<PacketHeader> entries = new ArrayList<>();

	public List<PacketHeader> getEntries() {
		return entries;
	}

	public void update(PacketHeader message) {
		entries.add(message);
	}

	public PacketList readPackets(ByteBuf buf) {
		int count = buf.readInt();
		for (int i = 0; i < count; i++)
			update(new PacketHeader().read(buf));
		return this;
	}

	public void writePackets(ByteBuf buf) {
		buf.writeInt(entries.size());
		for (PacketHeader message : entries)
			message.write(buf);
	}
}
