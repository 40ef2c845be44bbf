// Stand-in for LWJGL's keyboard: holds the key state the host's loop sets.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_RETURN = 28;
	public static final int KEY_LCONTROL = 29;
	public static final int KEY_RSHIFT = 54;
	public static final int KEY_RCONTROL = 157;
	public static final int KEY_V = 47;
	private static final String ROWS = "1234567890    QWERTYUIOP    ASDFGHJKL     ZXCVBNM";
	private static final boolean[] down = new boolean[256];

	public static boolean isKeyDown(int key) {
		return key >= 0 && key < down.length && down[key];
	}

	public static void setKeyDown(int key, boolean state) {
		if (key >= 0 && key < down.length)
			down[key] = state;
	}

	// Letters and digits by their key code; other keys by number.
	public static String getKeyName(int key) {
		int i = key - 2;
		return i >= 0 && i < ROWS.length() && Character.isLetterOrDigit(ROWS.charAt(i)) ? String.valueOf(ROWS.charAt(i)) : "KEY_" + key;
	}
}
