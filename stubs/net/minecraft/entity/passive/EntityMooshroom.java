// Stand-in for the game's Mooshroom entity (a kind of cow).
package net.minecraft.entity.passive;

public class EntityMooshroom extends EntityCow {
}
