package pelvoRio;

import io.netty.buffer.ByteBuf;

public class ByteArrayPacket extends Packet {
	byte[] payload;

	public ByteArrayPacket() {
	}

	public ByteArrayPacket(byte[] payload) {
		this.payload = payload;
	}

	public byte[] getPayload() {
		return payload;
	}

	@Override
	public void read(ByteBuf buf) {
		if (buf.readBoolean()) {
			payload = readByteArrayUnbounded(buf);
		}
	}

	@Override
	public void write(ByteBuf buf) {
		buf.writeBoolean(payload != null);
		if (payload != null) {
			writeByteArray(getPayload(), buf);
		}
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
