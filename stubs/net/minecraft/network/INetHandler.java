// Stand-in for the game's packet handler interface.
package net.minecraft.network;

public interface INetHandler {
}
