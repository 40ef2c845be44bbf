// Stand-in for the game's movement input of the local player (forward amount).
package net.minecraft.util;

public class MovementInput {
	public float field_78900_b;
}
