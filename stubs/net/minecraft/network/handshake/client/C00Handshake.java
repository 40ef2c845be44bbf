// Stand-in for the game's handshake packet (protocol, address, port, next state).
package net.minecraft.network.handshake.client;

import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class C00Handshake implements Packet<INetHandler> {
	private final int protocolVersion;
	private final String ip;
	private final int port;
	private final EnumConnectionState requestedState;

	public C00Handshake(int protocolVersion, String ip, int port, EnumConnectionState requestedState) {
		this.protocolVersion = protocolVersion;
		this.ip = ip;
		this.port = port;
		this.requestedState = requestedState;
	}

	public int getProtocolVersion() {
		return protocolVersion;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public EnumConnectionState getRequestedState() {
		return requestedState;
	}
}
