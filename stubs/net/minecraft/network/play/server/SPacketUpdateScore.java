// Stand-in for the game's score update packet (the score's name, its objective and value).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class SPacketUpdateScore implements Packet<INetHandler> {
	private final String name;
	private final String objective;
	private final int value;

	public SPacketUpdateScore(String name, String objective, int value) {
		this.name = name;
		this.objective = objective;
		this.value = value;
	}

	public String func_149324_c() {
		return name;
	}

	public String getObjectiveName() {
		return objective;
	}

	public int getScoreValue() {
		return value;
	}
}
