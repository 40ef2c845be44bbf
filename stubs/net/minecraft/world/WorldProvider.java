// Stand-in for the game's world provider: the dimension's sky, time and chunk rules.
package net.minecraft.world;

public abstract class WorldProvider {
	public World field_76579_a;
	private boolean noSky;

	public abstract DimensionType func_186058_p();

	public boolean func_177495_o() {
		return noSky;
	}

	public void setNoSky(boolean noSky) {
		this.noSky = noSky;
	}

	public boolean func_186056_c(int x, int z) {
		return true;
	}

	// The sun's angle for the time of day: 0 at noon, 0.5 at midnight.
	public float func_76563_a(long worldTime, float partialTicks) {
		float angle = (worldTime % 24000L + partialTicks) / 24000.0F - 0.25F;
		if (angle < 0.0F) {
			++angle;
		}
		return angle;
	}

	public long getWorldTime() {
		return field_76579_a.getWorldTime();
	}
}
