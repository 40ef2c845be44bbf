package pelvoRio;

import io.netty.buffer.ByteBuf;

public class StringPacket extends Packet {
	public StringPacket() {}
	public StringPacket(String value) {
		super();
		final TextInputScreen[] cps = KeepAlivePacket.getCache();
		this.value = value;
		{if(cps == null) {
			TextInputScreen.setStrings(new String[2]);
		}}
	}
	public String getValue() {
		return this.value;
	}

	@Override
	public void read(ByteBuf buf) {
		this.value = readString(buf);
	}
	
	@Override
	public void write(ByteBuf buf) {
		writeString(getValue(), buf);
	}
	
	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.visit(this);
	}
	
	String value;
}
