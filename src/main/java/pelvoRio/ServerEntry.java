package pelvoRio;

import net.minecraft.client.multiplayer.ServerData;

public class ServerEntry
{
	String address = "";
	String name;
	int port = 0;
	ServerData serverData = new ServerData("", "", false); 
	
	public ServerEntry(String add, String n, int por)
	{
		this.address = add;
		this.name = n;
		this.port = por;
		serverData = new ServerData(n, add, false);
	}
	
	public String getAddress()
	{
		return address;
	}
	
	public void setAddress(String add)
	{
		address = add;
		serverData = new ServerData(name, add, false);
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String n)
	{
		name = n;
		serverData = new ServerData(n, address, false);
	}
	
	public int getPort()
	{
		return port;
	}
	
	public void setPort(int por)
	{
		port = por;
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
