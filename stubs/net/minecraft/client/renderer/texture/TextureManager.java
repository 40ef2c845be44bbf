// Stand-in for the game's texture manager: loads the textures it is given; binding does nothing without a GL context.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final IResourceManager resources;

	public TextureManager(IResourceManager resources) {
		this.resources = resources;
	}

	public void func_110577_a(ResourceLocation location) {
	}

	public boolean func_110579_a(ResourceLocation location, SimpleTexture texture) {
		try {
			texture.func_110551_a(resources);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
