// Stand-in for the game's font renderer: records what it draws in the frame log; every character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public int field_78288_b = 9;

	public int func_78256_a(String text) {
		return text == null || text.trim().isEmpty() ? 0 : text.length() * 6;
	}

	public int func_78263_a(char c) {
		return 6;
	}

	public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
		if (text == null || text.trim().isEmpty())
			return 0;
		Gui.frameLog.add(String.format("text %s %s #%08x %s", fmt(x), fmt(y), color, text));
		return (int) x + func_78256_a(text);
	}

	public int func_175063_a(String text, float x, float y, int color) {
		return func_175065_a(text, x, y, color, true);
	}

	// Splits the text into lines no wider than the width, breaking between words.
	public List<String> func_78271_c(String text, int width) {
		List<String> lines = new ArrayList<>();
		for (String para : text.split("\n", -1)) {
			String line = "";
			for (String word : para.split(" ")) {
				String next = line.isEmpty() ? word : line + " " + word;
				if (!line.isEmpty() && func_78256_a(next) > width) {
					lines.add(line);
					next = word;
				}
				line = next;
			}
			lines.add(line);
		}
		return lines;
	}

	private static String fmt(float v) {
		return v == (int) v ? String.valueOf((int) v) : String.valueOf(v);
	}
}
