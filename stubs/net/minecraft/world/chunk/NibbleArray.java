// Stand-in for the game's 4-bit-per-block light array of a chunk section.
package net.minecraft.world.chunk;

public class NibbleArray {
	private final byte[] data = new byte[2048];

	public byte[] func_177481_a() {
		return data;
	}
}
