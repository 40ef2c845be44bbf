// Stand-in for the game's status pong packet: the client's time sent back.
package net.minecraft.network.status.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class SPacketPong implements Packet<INetHandler> {
	private final long clientTime;

	public SPacketPong(long clientTime) {
		this.clientTime = clientTime;
	}

	public long getClientTime() {
		return clientTime;
	}
}
