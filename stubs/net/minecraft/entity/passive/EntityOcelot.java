// Stand-in for the game's Ocelot entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityOcelot extends EntityLivingBase {
}
