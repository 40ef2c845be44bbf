// Stand-in for the game's status ping packet: the client's time, which the server sends back.
package net.minecraft.network.status.client;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class CPacketPing implements Packet<INetHandler> {
	private final long clientTime;

	public CPacketPing(long clientTime) {
		this.clientTime = clientTime;
	}

	public long getClientTime() {
		return clientTime;
	}
}
