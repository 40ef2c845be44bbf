// Stand-in for the game's player list (tab) overlay.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

public class GuiPlayerTabOverlay extends Gui {
	public GuiPlayerTabOverlay(Minecraft mc, GuiIngame ingame) {
	}

	public void func_175246_a(boolean visible) {
	}

	public void func_175249_a(int width, Scoreboard scoreboard, ScoreObjective objective) {
	}
}
