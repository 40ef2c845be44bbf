// Stand-in for the game's connection to a server: holds the address, the handler and the packets sent (no socket).
package net.minecraft.network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.status.INetHandlerStatusClient;
import net.minecraft.network.status.client.CPacketPing;
import net.minecraft.network.status.client.CPacketServerQuery;
import net.minecraft.network.status.server.SPacketPong;
import net.minecraft.network.status.server.SPacketServerInfo;
import net.minecraft.util.text.ITextComponent;

public class NetworkManager {
	private final InetAddress address;
	private final int port;
	private final List<Packet<?>> sentPackets = new ArrayList<>();
	private INetHandler netHandler;
	private boolean encrypted;
	private boolean open = true;

	public NetworkManager(InetAddress address, int port) {
		this.address = address;
		this.port = port;
	}

	public static NetworkManager func_181124_a(InetAddress address, int port, boolean useNativeTransport) {
		return new NetworkManager(address, port);
	}

	public InetAddress getAddress() {
		return address;
	}

	public int getPort() {
		return port;
	}

	public void func_150719_a(INetHandler handler) {
		this.netHandler = handler;
	}

	public INetHandler getNetHandler() {
		return netHandler;
	}

	// Sends a packet; on a status connection the stand-in server answers the query and the ping as a server does.
	public void func_179290_a(Packet<?> packet) {
		sentPackets.add(packet);
		if (netHandler instanceof INetHandlerStatusClient && open) {
			if (packet instanceof CPacketServerQuery)
				((INetHandlerStatusClient) netHandler).func_147397_a(new SPacketServerInfo());
			else if (packet instanceof CPacketPing)
				((INetHandlerStatusClient) netHandler).func_147398_a(new SPacketPong(((CPacketPing) packet).getClientTime()));
		}
	}

	public void func_150718_a(ITextComponent reason) {
		open = false;
	}

	public List<Packet<?>> getSentPackets() {
		return sentPackets;
	}

	public boolean func_179292_f() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}
}
