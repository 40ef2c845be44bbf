// Stand-in for the game's player entity class: food, capabilities and the model parts worn (all of them).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;

public class EntityPlayer extends EntityLivingBase {
	private final FoodStats foodStats = new FoodStats();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public boolean func_175148_a(EnumPlayerModelParts part) {
		return true;
	}
}
