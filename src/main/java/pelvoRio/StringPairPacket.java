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
	public void readFields(ByteBuf buf) {
		first = readString(buf);
		second = readString(buf);
	}

	@Override
	public void writeFields(ByteBuf buf) {
		writeString(getFirst(), buf);
		writeString(getSecond(), buf);
	}

	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.handle(this);
	}
	
	String first, second;
}
