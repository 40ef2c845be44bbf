// Stand-in for the game's resource manager: a resource domain:path is the class path file assets/domain/path;
// the game's own assets are absent, so a missing one is an empty (blank) resource.
package net.minecraft.client.resources;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class ClasspathResourceManager implements IReloadableResourceManager {
	public IResource func_110536_a(ResourceLocation location) throws IOException {
		String name = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		InputStream found = ClasspathResourceManager.class.getClassLoader().getResourceAsStream(name);
		InputStream in = found != null ? found : new ByteArrayInputStream(new byte[0]);
		return new IResource() {
			public InputStream func_110527_b() {
				return in;
			}

			public void close() throws IOException {
				in.close();
			}
		};
	}

	// Resources never reload while the stand-in runs: a listener is called once, when it is registered.
	public void func_110542_a(IResourceManagerReloadListener listener) {
		listener.func_110549_a(this);
	}
}
