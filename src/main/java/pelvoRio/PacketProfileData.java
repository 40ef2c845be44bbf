package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PacketProfileData extends Packet {
	public PacketProfileData() {}
	ServerEntry[] entries;
	String name, host, token;
	String[] names;
	public PacketProfileData(ServerEntry[] entries, String name, String host, String token) {
		this.entries = entries;
		this.name = name;
		this.host = host;
		this.token = token;
	}
	
	public ServerEntry[] getEntries() {
		return entries;
	}

	public String[] getNames() {
		return names;
	}
	
	public String getToken() {
		return token;
	}
	
	public String getName() {
		return name;
	}
	
	public String getHost() {
		return host;
	}
	

	public void setName(String name) {
		this.name = name;
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	public void setEntries(ServerEntry[] entries) {
		this.entries = entries;
	}

	@Override
	public void read(ByteBuf buf) {
		entries = new ServerEntry[readCount(buf, 4)];
		for(int i = 0; i < entries.length; i++)
			entries[i] = new ServerEntry(readString(buf), readString(buf), buf.readInt());
		name = readString(buf);
		host = readString(buf);
		token = readString(buf);
		names = new String[readCount(buf, 1)];
		for(int i = 0; i < names.length; i++)
			names[i] = readString(buf);
	}

	private static int readCount(ByteBuf buf, int minElementSize) {
		int count = buf.readInt();
		if(count < 0 || count > buf.readableBytes() / minElementSize)
			throw new IndexOutOfBoundsException("Invalid element count: " + count);
		return count;
	}

	@Override
	public void write(ByteBuf buf) {
		buf.writeInt(entries.length);
		for(ServerEntry entry:entries) { 
			writeString(entry.getAddress(), buf);
			writeString(entry.getName(), buf);
			buf.writeInt(entry.getPort());
		}
		writeString(name, buf);
		writeString(host, buf);
		writeString(token, buf);
		buf.writeInt(names.length);
		for(int i = 0; i < names.length; i++)
			writeString(names[i], buf);
	}

	@Override
	public void accept(PacketVisitor handler) throws Exception {
		if(name.equals(""))
			Colors.scrollingText = null;
		else if(Colors.scrollingText == null || !Colors.scrollingText.text.equals(name))
			Colors.scrollingText = new Announcement(name, "");
		Colors.serverEntries = entries;
		Colors.token = getToken();
		Colors.names = getNames();
	}
}
