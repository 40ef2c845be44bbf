// Stand-in for the game's status ping packet (the client's time, which the server sends back; not read here).
package net.minecraft.network.status.client;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class CPacketPing implements Packet<INetHandler> {
	public CPacketPing(long clientTime) {
	}
}
