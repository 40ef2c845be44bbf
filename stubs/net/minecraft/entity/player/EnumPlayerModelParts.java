// Stand-in for the game's list of player skin layers (the ones the mod names).
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
	CAPE, HAT
}
