// Stand-in for the game's connection states.
package net.minecraft.network;

public enum EnumConnectionState {
	HANDSHAKING, PLAY, STATUS, LOGIN
}
