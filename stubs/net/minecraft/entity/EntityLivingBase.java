// Stand-in for the game's living entity class: body yaw and active potion effects (the stand-in's have none).
package net.minecraft.entity;

import net.minecraft.potion.Potion;

public class EntityLivingBase extends Entity {
	public float field_70760_ar;
	public float field_70761_aq;

	public boolean func_70644_a(Potion potion) {
		return false;
	}
}
