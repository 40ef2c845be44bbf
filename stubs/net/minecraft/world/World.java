// Stand-in for the game's world: its provider, time, scoreboard, entities and the blocks set in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.BlockPos;

public class World {
	public final WorldProvider field_73011_w;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private long worldTime;
	private Scoreboard scoreboard = new Scoreboard();

	public World(WorldProvider provider) {
		this.field_73011_w = provider;
		provider.field_76579_a = this;
	}

	public long getWorldTime() {
		return worldTime;
	}

	public void setWorldTime(long worldTime) {
		this.worldTime = worldTime;
	}

	public Scoreboard func_96441_U() {
		return scoreboard;
	}

	// A world the client changes to keeps the scoreboard of the one it leaves.
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void spawnEntity(Entity entity) {
		entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public EntityPlayer func_152378_a(UUID id) {
		for (Entity entity : entities) {
			if (entity instanceof EntityPlayer && entity.func_110124_au().equals(id)) {
				return (EntityPlayer) entity;
			}
		}
		return null;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public IBlockState getBlockState(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	// Whether the chunk lies in the area kept loaded around the spawn point (0, 0).
	public boolean func_72916_c(int chunkX, int chunkZ) {
		return Math.abs(chunkX) <= 8 && Math.abs(chunkZ) <= 8;
	}
}
