// Stand-in for the game's listener on resource reloads.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {
	void func_110549_a(IResourceManager manager);
}
