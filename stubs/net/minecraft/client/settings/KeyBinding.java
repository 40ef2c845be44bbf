// Stand-in for the game's key binding: a key code with its held state and a count of presses not yet taken.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<>();
	private final int keyCode;
	private boolean down;
	private int presses;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		ALL.add(this);
	}

	// The host's loop sets the state of every binding on a key as it goes down or up.
	public static void setKeyState(int keyCode, boolean state) {
		for (KeyBinding k : ALL)
			if (k.keyCode == keyCode) {
				if (state && !k.down)
					k.presses++;
				k.down = state;
			}
	}

	public int func_151463_i() {
		return keyCode;
	}

	public boolean func_151470_d() {
		return down;
	}

	public boolean func_151468_f() {
		if (presses == 0)
			return false;
		presses--;
		return true;
	}
}
