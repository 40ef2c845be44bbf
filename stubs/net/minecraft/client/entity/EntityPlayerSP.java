// Stand-in for the game's own player: its connection to the server, its movement input and the chat messages it sends.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.util.MovementInput;

public class EntityPlayerSP extends AbstractClientPlayer {
	public final NetHandlerPlayClient field_71174_a;
	public MovementInput field_71158_b = new MovementInput();
	// Chat messages sent to the server, in order; the host's loop prints and clears them.
	public final List<String> sentMessages = new ArrayList<>();

	public EntityPlayerSP(NetHandlerPlayClient connection) {
		this.field_71174_a = connection;
	}

	public void func_71165_d(String message) {
		sentMessages.add(message);
	}
}
