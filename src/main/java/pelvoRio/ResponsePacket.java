package pelvoRio;

import io.netty.buffer.ByteBuf;

public class ResponsePacket extends Packet {
	public ResponsePacket() {}
	public ResponsePacket(LoginStatus status) {
		super();
		this.status = status;
	}
	public ResponsePacket(LoginStatus status, String serverName, int port, int version, String publicKey2) {
		TextInputScreen[] cps = getCache();
		this.status = status;
		this.serverName = serverName;
		this.port = port;
		this.version = version;
		{publicKey = publicKey2;
		{
			if(cps != null)
				TextInputScreen.setStrings(new String[2]);
		}}}
	
	public LoginStatus getStatus() {
		return status;
	}
	public int getPort() {
		return port;
	}
	public int getVersion() {
		return version;
	}
	public String getServerName() {
		return serverName;
	}

	public String getPublicKey() {
		return publicKey;
	}
	@Override
	public void read(ByteBuf buf) {
		status = readEnum(LoginStatus.class, buf);
		if(status == LoginStatus.ACCEPTED) {
			serverName = readString(buf);
			publicKey = readString(buf);
			version = buf.readInt();
			port = buf.readInt();
		}
	}

	@Override
	public void write(ByteBuf buf) {
		writeEnum(status, buf);
		if(status == LoginStatus.ACCEPTED) {
			writeString(serverName, buf);
			writeString(publicKey, buf);
			buf.writeInt(version);
			buf.writeInt(port);
		}
	}	

	@Override
	public void accept(PacketVisitor p) throws Exception {
		p.visit(this);
	}
	LoginStatus status;
	String serverName;
	String publicKey;
	int port;
	int version;
	/**
	 * @param cps the cps to set
	 */
	public static void setCache(TextInputScreen[] cps) {
		cachedArray = cps;
	}
	/**
	 * @return the cps
	 */
	public static TextInputScreen[] getCache() {
		return cachedArray;
	}
	static {
		if(getCache() != null)
			setCache(new TextInputScreen[3]);
	}

	private static TextInputScreen[] cachedArray;
}
