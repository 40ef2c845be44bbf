// Stand-in for Forge's initialisation event, passed to the mod's @Mod.EventHandler method after pre-initialisation.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
