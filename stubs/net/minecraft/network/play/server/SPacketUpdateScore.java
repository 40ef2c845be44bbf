// Stand-in for the game's score update packet (the score's name, its objective and value; only the name is read).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class SPacketUpdateScore implements Packet<INetHandler> {
	private final String name;

	public SPacketUpdateScore(String name, String objective, int value) {
		this.name = name;
	}

	public String func_149324_c() {
		return name;
	}
}
