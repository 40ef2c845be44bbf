// Stand-in for the game's connection to a server: holds the handler (no socket, no encryption).
package net.minecraft.network;

import java.net.InetAddress;

import net.minecraft.network.status.INetHandlerStatusClient;
import net.minecraft.network.status.client.CPacketPing;
import net.minecraft.network.status.client.CPacketServerQuery;
import net.minecraft.network.status.server.SPacketPong;
import net.minecraft.network.status.server.SPacketServerInfo;
import net.minecraft.util.text.ITextComponent;

public class NetworkManager {
	private INetHandler netHandler;
	private boolean open = true;

	public NetworkManager(InetAddress address, int port) {
	}

	public static NetworkManager func_181124_a(InetAddress address, int port, boolean useNativeTransport) {
		return new NetworkManager(address, port);
	}

	public void func_150719_a(INetHandler handler) {
		this.netHandler = handler;
	}

	// Sends a packet; on a status connection the stand-in server answers the query and the ping as a server does.
	public void func_179290_a(Packet<?> packet) {
		if (netHandler instanceof INetHandlerStatusClient && open) {
			if (packet instanceof CPacketServerQuery)
				((INetHandlerStatusClient) netHandler).func_147397_a(new SPacketServerInfo());
			else if (packet instanceof CPacketPing)
				((INetHandlerStatusClient) netHandler).func_147398_a(new SPacketPong());
		}
	}

	public void func_150718_a(ITextComponent reason) {
		open = false;
	}

	public boolean func_179292_f() {
		return false;
	}
}
