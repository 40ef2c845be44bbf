package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PartySyncPacket extends Packet {
	ProfileData data;
	
	public PartySyncPacket() {}

	public PartySyncPacket(ProfileData data) {
		this.data = data;
	}

	public ProfileData getData() {
		return data;
	}

	@Override
	public void read(ByteBuf buf) {
		data = new ProfileData().read(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		data.write(buf, true);
	}

	@Override
	public void accept(PacketVisitor handler) throws Exception {
		handler.visit(this);
	}
}
