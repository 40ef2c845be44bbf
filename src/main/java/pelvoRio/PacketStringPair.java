package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PacketStringPair extends Packet {
	String key;
	String value;
	
	public PacketStringPair() {}

	public PacketStringPair(String key, String value) {
		this.key = key;
		this.value = value;
	}
	
	@Override
	public void read(ByteBuf buf) {
		key = readString(buf);
		value = readString(buf);
	}
	
	@Override
	public void write(ByteBuf buf) {
		writeString(getKey(), buf);
		writeString(getValue(), buf);
	}

	@Override
	public void accept(PacketVisitor handler) throws Exception {
		handler.visit(this);
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
