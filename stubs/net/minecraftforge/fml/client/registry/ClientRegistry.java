// Stand-in for Forge's client registry of mods' key bindings: every key binding already takes its key's state
// (KeyBinding), so registering one adds nothing here.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static void registerKeyBinding(KeyBinding key) {
	}
}
