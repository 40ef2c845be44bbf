// Stand-in for the game's resource manager that tells listeners when resources are reloaded.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {
	void func_110542_a(IResourceManagerReloadListener listener);
}
