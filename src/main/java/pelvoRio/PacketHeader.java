package pelvoRio;

import io.netty.buffer.ByteBuf;

// One chat message: its text, whether this client sent it, the sender and when
public class PacketHeader {
	String name;
	Side2 side;
	ServerInfo profile;
	long timestamp;

	public String getName() {
		return name;
	}

	public Side2 getSide() {
		return side;
	}

	public ServerInfo getProfile() {
		return profile;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public PacketHeader read(ByteBuf buf) {
		name = Packet.readString(buf);
		side = Packet.readEnum(Side2.class, buf);
		profile = new ServerInfo().readFrom(buf);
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
