// Stand-in for the game's title packet (which line, and its text).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.minecraft.util.text.ITextComponent;

public class SPacketTitle implements Packet<INetHandler> {
	private final Type type;
	private final ITextComponent message;

	public SPacketTitle(Type type, ITextComponent message) {
		this.type = type;
		this.message = message;
	}

	public Type func_179807_a() {
		return type;
	}

	public ITextComponent func_179805_b() {
		return message;
	}

	public enum Type {
		SUBTITLE
	}
}
