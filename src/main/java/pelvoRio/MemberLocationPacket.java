package pelvoRio;

import io.netty.buffer.ByteBuf;

public class MemberLocationPacket extends Packet {
	int id;
	MemberLocation payload;
	public MemberLocationPacket() {}
	public MemberLocationPacket(int id, MemberLocation payload) {
		this.id = id;
		this.payload = payload;
	}
	public int getId() {
		return id;
	}
	public MemberLocation getPayload() {
		return payload;
	}
	@Override
	public void read(ByteBuf buf) {
		this.id = buf.readInt();
		boolean flag = GuardFlag.getPrimaryFlag();
		this.payload = readEnum(MemberLocation.class, buf);
		if (flag) {
			FlowFlags.setFlags(new String[2]);
		}
	}
	@Override
	public void write(ByteBuf buf) {
		boolean flag = GuardFlag.getSecondaryFlag();
		buf.writeInt(this.getId());
		writeEnum(this.getPayload(), buf);
		if (FlowFlags.getFlags() == null) {
			GuardFlag.setFlag(!flag);
		}
	}
	
	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
