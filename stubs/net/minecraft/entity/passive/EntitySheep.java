// Stand-in for the game's Sheep entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntitySheep extends EntityLivingBase {
}
