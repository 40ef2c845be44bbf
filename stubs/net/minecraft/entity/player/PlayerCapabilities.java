// Stand-in for the game's player capabilities (only whether the player may fly).
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75101_c;
}
