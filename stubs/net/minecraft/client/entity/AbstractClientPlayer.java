// Stand-in for the game's client-side player entity (this player or another one).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

public class AbstractClientPlayer extends EntityPlayer {
}
