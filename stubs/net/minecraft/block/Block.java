// Stand-in for the game's block type: hands out its states by metadata.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	public IBlockState func_176223_P() {
		return func_176203_a(0);
	}

	public IBlockState func_176203_a(int meta) {
		return new State(this, meta);
	}

	private static final class State implements IBlockState {
		private final Block block;
		private final int meta;

		State(Block block, int meta) {
			this.block = block;
			this.meta = meta;
		}

		public Block getBlock() {
			return block;
		}

		public int getMeta() {
			return meta;
		}
	}
}
