// Stand-in for the game's block data of a chunk section, read from a chunk packet as a varint length and that many bytes.
package net.minecraft.world.chunk;

import net.minecraft.network.PacketBuffer;

public class BlockStateContainer {
	private byte[] data = new byte[0];

	public void func_186010_a(PacketBuffer buffer) {
		data = new byte[buffer.readVarInt()];
		buffer.readBytes(data);
	}

	public byte[] getData() {
		return data;
	}
}
