package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PacketStringValue extends Packet {
	String value;
	
	public PacketStringValue() {}

	public PacketStringValue(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}

	@Override
	public void read(ByteBuf buf) {
		value = readString(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		writeString(getValue(), buf);
	}

	@Override
	public void accept(PacketVisitor handler) throws Exception {
		handler.visit(this);
	}
}
