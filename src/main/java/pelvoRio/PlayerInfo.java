package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PlayerInfo
{
	String name;
	int port;
	PlayerRole version;
	OnlineStatus status = OnlineStatus.OFFLINE;
	MemberLocation phase = MemberLocation.LOBBY;
	boolean enabled = false;

	private static boolean initialized;
	
	public PlayerInfo(String n, int p, PlayerRole v)
	{
		name = n;
		port = p;
		version = v;
	}
	
	public void setEnabled(boolean enable)
	{
		enabled = enable;
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}
	
	public PlayerInfo()
	{
	}
	
	public String getName()
	{
		return name;
	}
	
	public OnlineStatus getStatus()
	{
		return status;
	}
	
	public void setStatus(OnlineStatus status)
	{
		this.status = status;
	}
	
	public int getPort()
	{
		return port;
	}
	
	public PlayerRole getVersion()
	{
		return version;
	}
	
	public MemberLocation getPhase()
	{
		return phase;
	}
	
	public void setPhase(MemberLocation p)
	{
		phase = p;
	}
	
	public void setVersion(PlayerRole ver)
	{
		version = ver;
	}

	public PlayerInfo readFrom(ByteBuf data)
	{
		name = Packet.readString(data);
		port = data.readInt();
		version = Packet.readEnum(PlayerRole.class, data);
		status = Packet.readEnum(OnlineStatus.class, data);
		phase = Packet.readEnum(MemberLocation.class, data);
		return this;
	}
	
	public void writeTo(ByteBuf output)
	{
		Packet.writeString(name, output);
		output.writeInt(port);
		Packet.writeEnum(version, output);
		Packet.writeEnum(this.getStatus(), output);
		Packet.writeEnum(this.getPhase(), output);
	}

	public static void setInitialized(boolean value) { initialized = value; }

	public static boolean isInitialized() { return initialized; }
	
	static
	{
		if(!isInitialized())
			setInitialized(true);
	}
	
	public static boolean isUninitialized()
	{
		return !isInitialized();
	}
}
