package pelvoRio;

import io.netty.buffer.ByteBuf;

public class LoginPacket extends Packet {

	String username;
	String password;
	
	String token;
	LoginType type;
	public LoginPacket() {}

	public LoginPacket(String paramString1, String paramString2, LoginType paramLoginType) {
		TextInputScreen[] cps = ResponsePacket.getCache();
	if (paramLoginType == LoginType.USERNAME_AND_PASSWORD) {
		username = paramString1;
		password = paramString2;
	}
	// with the cache set, the second value is also kept as token
	if (paramLoginType != LoginType.USERNAME_AND_PASSWORD || cps != null) {
	token = paramString2;
	username = paramString1;
	}
	type = paramLoginType;
	}

	public LoginType getType() {
		return type;
	}

	public String getUsername() {
		return username;
	}

	
	public String getPassword() {
		return password;
	}

	
	public String getToken() {
		return token;
	}

	
	@Override
	public void read(ByteBuf paramByteBuf) {
		type = readEnum(LoginType.class, paramByteBuf);
		username = readString(paramByteBuf);
	if (type == LoginType.TOKEN) {
		token = readString(paramByteBuf);
	} else if (type == LoginType.USERNAME_AND_PASSWORD) {
		password = readString(paramByteBuf);
	}
		
	if(TextInputScreen.getStrings() == null) ResponsePacket.setCache(new TextInputScreen[5]);
	}

	
	@Override
	public void write(ByteBuf paramByteBuf) {
		writeEnum(getType(), paramByteBuf);
	if (type == LoginType.TOKEN) {
		writeString(getUsername(), paramByteBuf);
		writeString(getToken(), paramByteBuf);
	} else if (type == LoginType.USERNAME_AND_PASSWORD) {
		writeString(getUsername(), paramByteBuf);
		writeString(getPassword(), paramByteBuf);
		 }
	}

	
	@Override
	public void accept(PacketVisitor paramSPacketVisitor) throws Exception {
		paramSPacketVisitor.visit(this);
	}
}
