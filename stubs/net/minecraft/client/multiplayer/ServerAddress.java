// Stand-in for the game's server address: host and port from "host[:port]" (default port 25565).
package net.minecraft.client.multiplayer;

public class ServerAddress {
	private final String host;
	private final int port;

	private ServerAddress(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public static ServerAddress func_78860_a(String address) {
		int i = address.lastIndexOf(':');
		if (i > 0 && address.indexOf(':') == i)
			try {
				return new ServerAddress(address.substring(0, i), Integer.parseInt(address.substring(i + 1)));
			} catch (NumberFormatException e) {
			}
		return new ServerAddress(address, 25565);
	}

	public String func_78861_a() {
		return host;
	}

	public int func_78864_b() {
		return port;
	}
}
