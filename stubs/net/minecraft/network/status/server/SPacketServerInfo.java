// Stand-in for the game's server status answer (its contents are not read here).
package net.minecraft.network.status.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class SPacketServerInfo implements Packet<INetHandler> {
}
