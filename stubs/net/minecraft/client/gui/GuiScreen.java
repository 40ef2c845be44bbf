// Stand-in for the game's screen base class: gets the input of the open screen from the host's loop, as the game dispatches it.
package net.minecraft.client.gui;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_73876_c() {
	}

	public void func_146281_b() {
	}

	public void func_146276_q_() {
		func_73734_a(0, 0, field_146294_l, field_146295_m, 0x80000000);
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE)
			field_146297_k.func_147108_a(null);
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
	}

	protected void func_146286_b(int mouseX, int mouseY, int state) {
	}

	// The host's loop hands a typed key to the open screen here.
	public void handleKeyboardInput(char typedChar, int keyCode) throws IOException {
		func_73869_a(typedChar, keyCode);
	}

	public void func_146274_d() throws IOException {
		int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
		int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
		int button = Mouse.getEventButton();
		if (Mouse.getEventButtonState())
			func_73864_a(x, y, button);
		else if (button != -1)
			func_146286_b(x, y, button);
	}

	public static boolean func_175279_e(int keyCode) {
		return keyCode == Keyboard.KEY_V && Keyboard.isKeyDown(Keyboard.KEY_LCONTROL);
	}

	public static String func_146277_j() {
		try {
			return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		} catch (Exception | Error e) {
			return "";
		}
	}
}
