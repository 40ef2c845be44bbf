package pelvoRio;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// A player's round head: loading it starts AvatarDownloader, which sets the image and tells the callback the location
class AsyncTexture extends ImageTexture {
	private static final Logger logger = LogManager.getLogger();
	private final String name;
	private final ResourceCallback listener;

	AsyncTexture(ResourceLocation location, String name, ResourceCallback listener) {
		super(null, location);
		this.name = name;
		this.listener = listener;
	}

	@Override
	public void func_110551_a(IResourceManager resourceManager) {
		new AvatarDownloader(this, this.name).start();
	}

	static Logger getLogger() {
		return logger;
	}

	static String getResourceName(AsyncTexture texture) {
		return texture.name;
	}

	static ResourceCallback getListener(AsyncTexture texture) {
		return texture.listener;
	}

	static ResourceLocation getLocation(AsyncTexture texture) {
		return texture.field_110568_b;
	}
}
