package pelvoRio;

import io.netty.buffer.ByteBuf;

public class KeepAlivePacket extends Packet {

	private static TextInputScreen[] cache;
	@Override
	public void read(ByteBuf paramByteBuf) {}

	
	@Override
	public void write(ByteBuf paramByteBuf) {}

	
	@Override
	public void accept(PacketVisitor paramSPacketVisitor) throws Exception {}


	static {
if(getCache() == null) setCache(new TextInputScreen[4]);
		}
	public static void setCache(TextInputScreen[] paramArrayTextInputScreen) {
		cache = paramArrayTextInputScreen;
	}
	public static TextInputScreen[] getCache() {
		return cache;
	}

}
