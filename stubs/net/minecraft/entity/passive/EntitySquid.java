// Stand-in for the game's Squid entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntitySquid extends EntityLivingBase {
}
