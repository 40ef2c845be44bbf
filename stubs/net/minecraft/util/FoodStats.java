// Stand-in for the game's player hunger state.
package net.minecraft.util;

public class FoodStats {
	private final int foodLevel = 20;

	public int func_75116_a() {
		return foodLevel;
	}
}
