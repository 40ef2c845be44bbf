// Stand-in for the game's client connection to a server: its network link and the server's list of players.
package net.minecraft.client.network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.network.NetworkManager;

public class NetHandlerPlayClient {
	private final NetworkManager manager;
	public final List<NetworkPlayerInfo> players = new ArrayList<>();

	public NetHandlerPlayClient(InetAddress address, int port) {
		manager = new NetworkManager(address, port);
	}

	public NetworkManager func_147298_b() {
		return manager;
	}

	public Collection<NetworkPlayerInfo> func_175106_d() {
		return players;
	}
}
