// Stand-in for the game's one-line text box: holds its text, takes typed keys and clicks, and draws itself through Gui and FontRenderer.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
	private final FontRenderer font;
	public int field_146209_f;
	public int field_146210_g;
	private final int width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused, enabled = true, background = true, canLoseFocus = true;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.width = width;
		this.height = height;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String newText) {
		text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
	}

	public void func_146203_f(int length) {
		maxLength = length;
		func_146180_a(text);
	}

	public void func_146184_c(boolean state) {
		enabled = state;
	}

	public void func_146185_a(boolean state) {
		background = state;
	}

	public void func_146195_b(boolean state) {
		focused = state;
	}

	public void func_146205_d(boolean state) {
		canLoseFocus = state;
	}

	public void func_146178_a() {
	}

	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!focused || !enabled)
			return false;
		if (keyCode == 14) {
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
		} else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
			func_146180_a(text + typedChar);
		} else {
			return false;
		}
		return true;
	}

	public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
		boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + width && mouseY >= field_146210_g && mouseY < field_146210_g + height;
		if (canLoseFocus)
			func_146195_b(inside);
		return inside && focused && mouseButton == 0;
	}

	public void func_146194_f() {
		if (background) {
			func_73734_a(field_146209_f - 1, field_146210_g - 1, field_146209_f + width + 1, field_146210_g + height + 1, 0xffa0a0a0);
			func_73734_a(field_146209_f, field_146210_g, field_146209_f + width, field_146210_g + height, 0xff000000);
		}
		int x = background ? field_146209_f + 4 : field_146209_f;
		int y = background ? field_146210_g + (height - 8) / 2 : field_146210_g;
		font.func_175063_a(text + (focused ? "_" : ""), x, y, enabled ? 0xe0e0e0 : 0x707070);
	}
}
