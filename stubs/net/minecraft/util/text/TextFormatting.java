// Stand-in for the game's chat formatting codes (the section sign and a code letter).
package net.minecraft.util.text;

public enum TextFormatting {
	ITALIC('o');

	private final String code;

	TextFormatting(char code) {
		this.code = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return code;
	}
}
