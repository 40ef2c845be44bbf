// Stand-in for the game's server status query packet (no fields).
package net.minecraft.network.status.client;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class CPacketServerQuery implements Packet<INetHandler> {
}
