// Stand-in for the game's texture read from a resource: reads the image; GL upload does nothing.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class SimpleTexture {
	protected final ResourceLocation field_110568_b;

	public SimpleTexture(ResourceLocation location) {
		this.field_110568_b = location;
	}

	public void func_110551_a(IResourceManager manager) throws IOException {
		try (InputStream in = manager.func_110536_a(field_110568_b).func_110527_b()) {
			TextureUtil.func_177053_a(in);
		}
	}

	public int func_110552_b() {
		return 0;
	}

	public void func_147631_c() {
	}
}
