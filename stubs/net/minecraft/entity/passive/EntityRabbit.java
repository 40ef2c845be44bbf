// Stand-in for the game's Rabbit entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityRabbit extends EntityLivingBase {
}
