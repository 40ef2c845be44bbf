// Stand-in for Forge's pre-initialisation event, passed to the mod's @Mod.EventHandler method first.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
