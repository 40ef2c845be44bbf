// Stand-in for LWJGL's mouse: holds the button, position and wheel state of the last event the host's loop set.
package org.lwjgl.input;

public class Mouse {
	private static final boolean[] down = new boolean[8];
	private static int eventX, eventY, eventButton = -1, wheel;
	private static boolean eventState;

	public static void setEvent(int x, int y, int button, boolean state, int dWheel) {
		eventX = x;
		eventY = y;
		eventButton = button;
		eventState = state;
		wheel += dWheel;
		if (button >= 0 && button < down.length)
			down[button] = state;
	}

	public static boolean isButtonDown(int button) {
		return button >= 0 && button < down.length && down[button];
	}

	public static int getEventX() {
		return eventX;
	}

	public static int getEventY() {
		return eventY;
	}

	public static int getEventButton() {
		return eventButton;
	}

	public static boolean getEventButtonState() {
		return eventState;
	}

	// Wheel movement since the last call.
	public static int getDWheel() {
		int d = wheel;
		wheel = 0;
		return d;
	}
}
