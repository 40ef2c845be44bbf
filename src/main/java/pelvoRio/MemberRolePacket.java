package pelvoRio;

import io.netty.buffer.ByteBuf;

public class MemberRolePacket extends Packet {
	public MemberRolePacket() {}
	
	public MemberRolePacket(int entityId, PlayerRole obj) {
		super();
		this.entityId = entityId;
		this.entity = obj;
	}

	public int getEntityId() {
		return entityId;
	}

	public PlayerRole getEntity() {
		return entity;
	}

	int entityId;
	PlayerRole entity;

	@Override
	public void read(ByteBuf buf) {
		int[] cache = NamedDataPacket.getState();
		this.entityId= buf.readInt();
		this.entity = readEnum(PlayerRole.class, buf);
		if (cache != null) {
			FlowFlags.setFlags(new String[1]);
		}
	}

	@Override
	public void write(ByteBuf buf) {
		buf.writeInt(this.getEntityId());
		writeEnum(this.getEntity(), buf);
	}
	
	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
