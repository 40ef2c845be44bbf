// Stand-in for the game's Bat entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityBat extends EntityLivingBase {
}
