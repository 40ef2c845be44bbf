package pelvoRio;

import io.netty.buffer.ByteBuf;

// One chat message: its text, whether this client sent it, the sender and when
public class ChatMessage {
	String name;
	MessageSide side;
	PlayerInfo profile;
	long timestamp;

	public String getName() {
		return name;
	}

	public MessageSide getSide() {
		return side;
	}

	public PlayerInfo getProfile() {
		return profile;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public ChatMessage read(ByteBuf buf) {
		name = Packet.readString(buf);
		side = Packet.readEnum(MessageSide.class, buf);
		profile = new PlayerInfo().readFrom(buf);
		timestamp = buf.readLong();
		return this;
	}

	public void write(ByteBuf buf) {
		Packet.writeString(getName(), buf);
		Packet.writeEnum(getSide(), buf);
		getProfile().writeTo(buf);
		buf.writeLong(getTimestamp());
	}
}
