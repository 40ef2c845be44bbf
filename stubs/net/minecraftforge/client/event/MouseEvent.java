// Stand-in for Forge's mouse event, posted for each mouse button or wheel event.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class MouseEvent extends Event {
	private final int button;
	private final boolean buttonstate;

	public MouseEvent(int button, boolean buttonstate) {
		this.button = button;
		this.buttonstate = buttonstate;
	}

	public int getButton() {
		return button;
	}

	public boolean isButtonstate() {
		return buttonstate;
	}
}
