package pelvoRio;

import net.minecraft.util.ResourceLocation;

// Told the location of a texture once it has loaded
interface ResourceCallback {
	void onResource(ResourceLocation location);
}
