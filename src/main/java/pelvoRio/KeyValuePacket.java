package pelvoRio;

import io.netty.buffer.ByteBuf;

public class KeyValuePacket extends Packet {

	String key;
	String value;
	
	public KeyValuePacket() {
		
	}
	public KeyValuePacket(String paramString1, String paramString2) {
	key = paramString1;
	
	String[] str = getDefaults();
	value = paramString2;
	if(str == null) TextInputScreen.setStrings(new String[1]);
	}
	
	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public void read(ByteBuf paramByteBuf) {
		key = readString(paramByteBuf);
		value = readString(paramByteBuf);
	}
	@Override
	public void write(ByteBuf paramByteBuf) {
	writeString(getKey(), paramByteBuf);
	writeString(getValue(), paramByteBuf);
	if(TextInputScreen.getStrings() == null) setDefaults(new String[1]);
	}

	
	@Override
	public void accept(PacketVisitor paramSPacketVisitor) throws Exception {
		paramSPacketVisitor.visit(this);
	}
	private static String[] defaults;
	static {
if(getDefaults() == null) setDefaults(new String[4]);
		}
	public static void setDefaults(String[] defaults) {
		KeyValuePacket.defaults = defaults;
	}
	public static String[] getDefaults() {
		return defaults;
	}

}
