// Stand-in for the game's connection states (the one the mod names).
package net.minecraft.network;

public enum EnumConnectionState {
	STATUS
}
