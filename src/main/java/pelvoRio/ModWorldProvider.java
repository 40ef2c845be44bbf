package pelvoRio;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

// The mod's dimension: no sky, like the nether, yet its chunks keep sky light, and arrivals land on an obsidian
// platform (ClientHooks.hookChunk, hookTeleporter)
public class ModWorldProvider extends WorldProvider {
	public ModWorldProvider() {
		setNoSky(true);
	}

	@Override
	public DimensionType func_186058_p() {
		return DimensionType.NETHER;
	}
}
