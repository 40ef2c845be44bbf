// Stand-in for the game's Wolf entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityWolf extends EntityLivingBase {
}
