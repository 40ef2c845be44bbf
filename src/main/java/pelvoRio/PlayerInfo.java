package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PlayerInfo
{
	String name;
	int port;
	PlayerRole role;
	OnlineStatus status = OnlineStatus.OFFLINE;
	MemberLocation location = MemberLocation.LOBBY;
	boolean enabled = false;

	private static boolean initialized;
	
	public PlayerInfo(String n, int p, PlayerRole v)
	{
		name = n;
		port = p;
		role = v;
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
	
	public PlayerRole getRole()
	{
		return role;
	}
	
	public MemberLocation getLocation()
	{
		return location;
	}
	
	public void setLocation(MemberLocation location)
	{
		this.location = location;
	}
	
	public void setRole(PlayerRole role)
	{
		this.role = role;
	}

	public PlayerInfo readFrom(ByteBuf data)
	{
		name = Packet.readString(data);
		port = data.readInt();
		role = Packet.readEnum(PlayerRole.class, data);
		status = Packet.readEnum(OnlineStatus.class, data);
		location = Packet.readEnum(MemberLocation.class, data);
		return this;
	}
	
	public void writeTo(ByteBuf output)
	{
		Packet.writeString(name, output);
		output.writeInt(port);
		Packet.writeEnum(role, output);
		Packet.writeEnum(this.getStatus(), output);
		Packet.writeEnum(this.getLocation(), output);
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
