// Stand-in for the game's chunk: its world, sections, biomes and block entities.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk {
	public static final ExtendedBlockStorage field_186036_a = null;
	private final World world;
	private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];
	private final byte[] blockBiomeArray = new byte[256];
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private boolean isTerrainPopulated;
	private boolean isLightPopulated;

	public Chunk(World world) {
		this.world = world;
	}

	public IBlockState func_177435_g(BlockPos pos) {
		return world.getBlockState(pos);
	}

	// Marks the chunk's light for a fresh check; the stand-in does no light checks.
	public void func_76603_b() {
	}
}
