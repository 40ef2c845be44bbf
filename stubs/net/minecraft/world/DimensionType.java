// Stand-in for the game's dimension types.
package net.minecraft.world;

public enum DimensionType {
	OVERWORLD(true), NETHER(false), THE_END(false);

	private final boolean loadSpawn;

	DimensionType(boolean loadSpawn) {
		this.loadSpawn = loadSpawn;
	}

	public boolean shouldLoadSpawn() {
		return loadSpawn;
	}
}
