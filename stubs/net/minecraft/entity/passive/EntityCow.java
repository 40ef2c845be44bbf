// Stand-in for the game's Cow entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityCow extends EntityLivingBase {
}
