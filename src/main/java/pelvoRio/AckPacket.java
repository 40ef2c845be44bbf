package pelvoRio;

import io.netty.buffer.ByteBuf;

public class AckPacket extends Packet {
	@Override
	public void read(ByteBuf buf) {}

	@Override
	public void write(ByteBuf buf) {}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
