// Stand-in for the game's handshake packet (protocol, address, port, next state; its contents are not read here).
package net.minecraft.network.handshake.client;

import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class C00Handshake implements Packet<INetHandler> {
	public C00Handshake(int protocolVersion, String ip, int port, EnumConnectionState requestedState) {
	}
}
