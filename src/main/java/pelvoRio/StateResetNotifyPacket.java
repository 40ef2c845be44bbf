package pelvoRio;

import io.netty.buffer.ByteBuf;

public class StateResetNotifyPacket extends Packet {
	
	
	@Override
	public void read(ByteBuf paramByteBuf) {}

	
	@Override
	public void write(ByteBuf paramByteBuf) {}

	
	@Override
	public void accept(PacketVisitor paramSPacketVisitor) throws Exception {
		paramSPacketVisitor.visit(this);
	}
}
