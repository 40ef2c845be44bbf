// Stand-in for the game's block table (air and obsidian, which the teleporter hook places).
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150343_Z = new Block();
}
