// Stand-in for the game's block state: a block with its metadata.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block getBlock();

	int getMeta();
}
