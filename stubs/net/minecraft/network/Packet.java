// Stand-in for the game's packet interface.
package net.minecraft.network;

public interface Packet<T extends INetHandler> {
}
