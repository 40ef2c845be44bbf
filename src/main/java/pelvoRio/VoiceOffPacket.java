package pelvoRio;

import io.netty.buffer.ByteBuf;

public class VoiceOffPacket extends Packet {
	int value;

	public int getValue() {
		return value;
	}

	@Override
	public void read(ByteBuf buf) {
		value = buf.readInt();
	}

	@Override
	public void write(ByteBuf buf) {
		buf.writeInt(getValue());
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
