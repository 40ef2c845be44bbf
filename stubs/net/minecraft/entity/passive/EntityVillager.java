// Stand-in for the game's Villager entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityVillager extends EntityLivingBase {
}
