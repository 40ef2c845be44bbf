package pelvoRio;

import io.netty.buffer.ByteBuf;

public class LoginPacket2 extends Packet {
	@Override
	public void read(ByteBuf buf) {}

	@Override
	public void write(ByteBuf buf) {}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}

	private static String cachedName;

	public static void setCachedName(String name) {
		cachedName = name;
	}

	public static String getCachedName() {
		return cachedName;
	}
}
