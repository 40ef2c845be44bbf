package pelvoRio;

import io.netty.buffer.ByteBuf;

public class MemberStatusPacket extends Packet {
	int entityId;
	OnlineStatus payload;

	public int getEntityId() {
		return entityId;
	}

	public OnlineStatus getPayload() {
		return payload;
	}

	@Override
	public void read(ByteBuf buf) {
		entityId = buf.readInt();
		payload = readEnum(OnlineStatus.class, buf);
	}

	@Override
	public void write(ByteBuf buf) {
		buf.writeInt(getEntityId());
		writeEnum(getPayload(), buf);
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
