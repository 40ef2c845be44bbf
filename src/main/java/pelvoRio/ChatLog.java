package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

// The chat messages of a party or a match, oldest first
public class ChatLog {
	List<ChatMessage> entries = new ArrayList<>();

	public List<ChatMessage> getEntries() {
		return entries;
	}

	public void update(ChatMessage message) {
		entries.add(message);
	}

	public ChatLog readPackets(ByteBuf buf) {
		int count = buf.readInt();
		for (int i = 0; i < count; i++)
			update(new ChatMessage().read(buf));
		return this;
	}

	public void writePackets(ByteBuf buf) {
		buf.writeInt(entries.size());
		for (ChatMessage message : entries)
			message.write(buf);
	}
}
