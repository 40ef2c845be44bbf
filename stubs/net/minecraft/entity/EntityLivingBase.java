// Stand-in for the game's living entity class: body yaw and active potion effects.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.potion.Potion;

public class EntityLivingBase extends Entity {
	private final Set<Potion> activePotions = new HashSet<>();
	public float field_70760_ar;
	public float field_70761_aq;

	public EntityLivingBase() {
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.contains(potion);
	}

	public void addEffect(Potion potion) {
		activePotions.add(potion);
	}

	public void removeEffect(Potion potion) {
		activePotions.remove(potion);
	}
}
