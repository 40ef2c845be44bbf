// Stand-in for the game's chat box: keeps the chat lines; the HUD draws the latest of them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class GuiNewChat {
	public final List<ITextComponent> lines = new ArrayList<>();

	public void func_146227_a(ITextComponent message) {
		lines.add(message);
	}
}
