// Stand-in for the game's score criteria: how an objective's scores are shown.
package net.minecraft.scoreboard;

public interface IScoreCriteria {
	enum EnumRenderType {
		INTEGER, HEARTS
	}
}
