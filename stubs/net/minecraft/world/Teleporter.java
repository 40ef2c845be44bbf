// Stand-in for the game's portal placer: remembers the one portal it made and moves entities to it.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class Teleporter {
	private final WorldServer world;
	private BlockPos portal;

	public Teleporter(WorldServer world) {
		this.world = world;
	}

	public boolean func_180620_b(Entity entity, float yaw) {
		if (portal == null) {
			return false;
		}
		entity.func_70012_b(portal.getX() + 0.5, portal.getY(), portal.getZ() + 0.5, yaw, entity.getPitch());
		return true;
	}

	public boolean func_85188_a(Entity entity) {
		portal = new BlockPos(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v));
		return true;
	}
}
