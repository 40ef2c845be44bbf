// Stand-in for the game's score: one player's points on one objective.
package net.minecraft.scoreboard;

public class Score {
	private final String playerName;
	private int points;

	public Score(String playerName) {
		this.playerName = playerName;
	}

	public String func_96653_e() {
		return playerName;
	}

	public int func_96652_c() {
		return points;
	}

	public void setScorePoints(int points) {
		this.points = points;
	}
}
