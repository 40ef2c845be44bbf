// Stand-in for the game's status pong packet (the client's time sent back; its contents are not read here).
package net.minecraft.network.status.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class SPacketPong implements Packet<INetHandler> {
}
