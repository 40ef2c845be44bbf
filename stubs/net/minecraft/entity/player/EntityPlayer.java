// Stand-in for the game's player entity class: food, capabilities and the model parts worn.
package net.minecraft.entity.player;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;

public class EntityPlayer extends EntityLivingBase {
	private final FoodStats foodStats = new FoodStats();
	private final Set<EnumPlayerModelParts> wornParts = EnumSet.allOf(EnumPlayerModelParts.class);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	public EntityPlayer() {
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public boolean func_175148_a(EnumPlayerModelParts part) {
		return wornParts.contains(part);
	}

	public void setWearing(EnumPlayerModelParts part, boolean worn) {
		if (worn) {
			wornParts.add(part);
		} else {
			wornParts.remove(part);
		}
	}
}
