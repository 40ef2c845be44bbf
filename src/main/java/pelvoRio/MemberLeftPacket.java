package pelvoRio;

import io.netty.buffer.ByteBuf;

public class MemberLeftPacket extends Packet {
	String text;

	public String getText() {
		return text;
	}

	@Override
	public void read(ByteBuf buf) {
		text = readString(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		writeString(getText(), buf);
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
