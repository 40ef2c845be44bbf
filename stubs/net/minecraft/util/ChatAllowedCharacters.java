// Stand-in for the game's check of which characters may be typed into chat.
package net.minecraft.util;

public class ChatAllowedCharacters {
	public static boolean func_71566_a(char c) {
		return c != '\u00a7' && c >= ' ' && c != 127;
	}
}
