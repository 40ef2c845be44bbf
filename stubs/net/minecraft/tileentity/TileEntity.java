// Stand-in for the game's block entity: its place in the world and the block under it.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private final World world;
	private final BlockPos pos;
	private IBlockState cachedState;

	public TileEntity(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public BlockPos func_174877_v() {
		return pos;
	}

	private IBlockState state() {
		if (cachedState == null) {
			cachedState = world.getBlockState(pos);
		}
		return cachedState;
	}

	public Block func_145838_q() {
		return state().getBlock();
	}

	public int func_145832_p() {
		return state().getMeta();
	}

	public void func_145836_u() {
		cachedState = null;
	}

	// Marks the block entity as removed; the stand-in keeps no such mark.
	public void func_145843_s() {
	}
}
