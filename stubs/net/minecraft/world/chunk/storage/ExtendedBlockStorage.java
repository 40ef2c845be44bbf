// Stand-in for the game's 16-block-high chunk section: block data and light arrays.
package net.minecraft.world.chunk.storage;

import net.minecraft.world.chunk.BlockStateContainer;
import net.minecraft.world.chunk.NibbleArray;

public class ExtendedBlockStorage {
	private final BlockStateContainer data = new BlockStateContainer();
	private final NibbleArray blockLight = new NibbleArray();
	private final NibbleArray skyLight;

	public ExtendedBlockStorage(int yBase, boolean storeSkylight) {
		this.skyLight = storeSkylight ? new NibbleArray() : null;
	}

	public BlockStateContainer func_186049_g() {
		return data;
	}

	public NibbleArray func_76661_k() {
		return blockLight;
	}

	public NibbleArray func_76671_l() {
		return skyLight;
	}

	// Recounts the section's blocks; the stand-in keeps no counts.
	public void func_76672_e() {
	}
}
