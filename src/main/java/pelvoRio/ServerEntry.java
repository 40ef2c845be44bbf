package pelvoRio;

import net.minecraft.client.multiplayer.ServerData;

public class ServerEntry
{
	String address = "";
	String name;
	int port = 0;
	ServerData serverData = new ServerData("", "", false); 
	
	public ServerEntry(String address, String name, int port)
	{
		this.address = address;
		this.name = name;
		this.port = port;
		serverData = new ServerData(name, address, false);
	}
	
	public String getAddress()
	{
		return address;
	}
	
	public void setAddress(String address)
	{
		this.address = address;
		serverData = new ServerData(name, address, false);
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
		serverData = new ServerData(name, address, false);
	}
	
	public int getPort()
	{
		return port;
	}
	
	public void setPort(int port)
	{
		this.port = port;
		serverData = new ServerData(name, address, false);
	}
	
	public boolean hasAddress()
	{
		return !address.equals("");
	}
	
	private static int state;
	
	public static void setState(int x) { state = x; }

	public static int getState() { return state; }
	static
	{
		if(getState()==0)
			setState('b');
	}

	public static int getStateCode()
	{
		if(getState()==0)
			return 0xf;
		return 0;
	}
}
