/*
 * Classifies entities and item stacks using fixed type checks. Both methods are static and hold no
 * state, so they can be called in any order.
 */
package pelvoRio;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EntityFilter
{
    /**
     * Works by exclusion, so any entity whose class is not among these fourteen counts as hostile,
     * including players or dropped items. Subclasses of a listed class are also excluded because
     * instanceof matches them.
     */
    public static boolean isHostileMob(final Entity en) {
        return !(en instanceof EntityBat) && !(en instanceof EntityChicken) && !(en instanceof EntityCow) && !(en instanceof EntityHorse) && !(en instanceof EntityMooshroom) && !(en instanceof EntityOcelot) && !(en instanceof EntityPig) && !(en instanceof EntityRabbit) && !(en instanceof EntitySheep) && !(en instanceof EntitySquid) && !(en instanceof EntityVillager) && !(en instanceof EntityWolf) && !(en instanceof EntitySnowman) && !(en instanceof EntityIronGolem);
    }
    
    public static boolean isTargetItem(final ItemStack s) {
        final Item id = s.func_77973_b();
        // Items are compared by reference, so the stack's size and damage play no part. The stack
        // must be non-null because its item is read first.
        return id == Items.field_151041_m || id == Items.field_151052_q || id == Items.field_151040_l || id == Items.field_151010_B || id == Items.field_151048_u;
    }
}
