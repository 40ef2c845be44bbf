// Stand-in for the game's list of player skin layers.
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
	CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
