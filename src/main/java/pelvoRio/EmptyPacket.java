package pelvoRio;

import io.netty.buffer.ByteBuf;

public class EmptyPacket extends Packet {

	@Override
	public void readFields(ByteBuf buf) {}
	
	@Override
	public void writeFields(ByteBuf buf) {}
	
	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.handle(this);
	}

}
