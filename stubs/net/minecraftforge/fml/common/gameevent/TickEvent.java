// Stand-in for Forge's tick events: the game posts a ClientTickEvent every client tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	public static class ClientTickEvent extends TickEvent {
	}
}
