package pelvoRio;

import io.netty.buffer.ByteBuf;

public class RequestPacket extends Packet {
	String source;
	String content;

	public String getSource() {
		return source;
	}

	public String getContent() {
		return content;
	}

	@Override
	public void read(ByteBuf buf) {
		source = readString(buf);
		content = readString(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		writeString(getSource(), buf);
		writeString(getContent(), buf);
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
