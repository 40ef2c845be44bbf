// Stand-in for Forge's in-game HUD: the game's HUD, plus the switch that turns the game's own crosshair off.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

public class GuiIngameForge extends GuiIngame {
	public static boolean renderCrosshairs = true;

	public GuiIngameForge(Minecraft mc) {
		super(mc);
	}
}
