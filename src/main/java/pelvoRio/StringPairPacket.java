package pelvoRio;

import io.netty.buffer.ByteBuf;

public class StringPairPacket extends Packet {
	public StringPairPacket() {}
	public StringPairPacket(String a, String b) {
		super();
		this.first = a;
		this.second = b;
	}
	
	public String getFirst() {
		return first;
	}
	public String getSecond() {
		return second;
	}

	@Override
	public void read(ByteBuf buf) {
		first = readString(buf);
		second = readString(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		writeString(getFirst(), buf);
		writeString(getSecond(), buf);
	}

	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.visit(this);
	}
	
	String first, second;
}
