// Stand-in for the game's Pig entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityPig extends EntityLivingBase {
}
