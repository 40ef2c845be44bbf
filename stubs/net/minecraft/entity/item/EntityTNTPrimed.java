// Stand-in for the game's lit TNT entity: the ticks left before it explodes.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityTNTPrimed extends Entity {
	private final int fuse = 80;

	public int func_184536_l() {
		return fuse;
	}
}
