// Stand-in for the game's dimension types (the ones the mod names).
package net.minecraft.world;

public enum DimensionType {
	OVERWORLD(true), NETHER(false);

	private final boolean loadSpawn;

	DimensionType(boolean loadSpawn) {
		this.loadSpawn = loadSpawn;
	}

	public boolean shouldLoadSpawn() {
		return loadSpawn;
	}
}
