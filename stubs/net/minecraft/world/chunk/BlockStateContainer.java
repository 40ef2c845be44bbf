// Stand-in for the game's block data of a chunk section, read from a chunk packet as a varint length and that many bytes
// (the stand-in keeps none).
package net.minecraft.world.chunk;

import net.minecraft.network.PacketBuffer;

public class BlockStateContainer {
	public void func_186010_a(PacketBuffer buffer) {
		buffer.readBytes(new byte[buffer.readVarInt()]);
	}
}
