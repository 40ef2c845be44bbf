package pelvoRio;

import io.netty.buffer.ByteBuf;

public class EmptyPacket extends Packet {

	@Override
	public void read(ByteBuf buf) {}
	
	@Override
	public void write(ByteBuf buf) {}
	
	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.visit(this);
	}

}
