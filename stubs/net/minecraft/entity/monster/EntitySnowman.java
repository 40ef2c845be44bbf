// Stand-in for the game's Snowman entity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;

public class EntitySnowman extends EntityLivingBase {
}
