// Stand-in for Mojang's chat formatting codes: removes the section-sign codes from a text.
package com.mojang.realmsclient.gui;

public class ChatFormatting {
	public static String stripFormatting(String text) {
		return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
