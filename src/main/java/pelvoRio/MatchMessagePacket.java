package pelvoRio;

import io.netty.buffer.ByteBuf;

public class MatchMessagePacket extends Packet {
	public MatchMessagePacket() {}
	public MatchMessagePacket(ChatMessage payload) {
		this.payload = payload;
	}
	ChatMessage payload;
	public ChatMessage getPayload() {
		return payload;
	}
	@Override
	public void read(ByteBuf buf) {
		this.payload = new ChatMessage().read(buf);
	}
	@Override
	public void write(ByteBuf buf) {
		this.getPayload().write(buf);
	}
	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
