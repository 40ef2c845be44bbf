// Stand-in for the game's in-game HUD: holds the chat box and the player list (tab).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

public class GuiIngame extends Gui {
	private final GuiNewChat chat = new GuiNewChat();
	// The patched game builds the mod's player list in place of its own
	private final GuiPlayerTabOverlay field_175196_v;

	public GuiIngame(Minecraft mc) {
		field_175196_v = new pelvoRio.KdaTabOverlay(mc, this);
	}

	public GuiNewChat func_146158_b() {
		return chat;
	}

	// The player list, drawn while its key is held: the players, with the scores of the objective shown in the list.
	public void renderPlayerList(Minecraft mc, int width) {
		Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
		ScoreObjective objective = scoreboard.func_96539_a(0);
		boolean shown = mc.field_71474_y.field_74321_H.func_151470_d();
		field_175196_v.func_175246_a(shown);
		if (shown)
			field_175196_v.func_175249_a(width, scoreboard, objective);
	}
}
