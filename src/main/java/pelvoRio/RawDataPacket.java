package pelvoRio;

import io.netty.buffer.ByteBuf;

public class RawDataPacket extends Packet {
	public RawDataPacket() {}
	public RawDataPacket(byte[] data) {
		this.data = data;
		{
			if(TextInputScreen.getStrings() == null)
				ScreenCache.setCache(new TextInputScreen[5]);
		}}
	
	public byte[] getData() {
		return data;
	}

	@Override
	public void read(ByteBuf buf) {
		final TextInputScreen[] cps = ScreenCache.getCache();
		this.data = readByteArrayUnbounded(buf);
		if(buf.isReadable())
			buf.skipBytes(buf.readableBytes());
		{
			if(cps == null) {
				TextInputScreen.setStrings(new String[5]);
			}
		}
	}

	@Override
	public void write(ByteBuf buf) {
		writeByteArray(data, buf);
	}

	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.visit(this);
	}
	
	byte[] data;
}
