// Stand-in for the game's server-side world.
package net.minecraft.world;

public class WorldServer extends World {
	public WorldServer(WorldProvider provider) {
		super(provider);
	}
}
