// Stand-in for the game's scoreboard team: its name and the prefix/suffix (blank here) put around member names.
package net.minecraft.scoreboard;

public class ScorePlayerTeam {
	private final String name;
	private final String prefix = "";
	private final String suffix = "";

	public ScorePlayerTeam(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String func_96668_e() {
		return prefix;
	}

	public static String func_96667_a(ScorePlayerTeam team, String playerName) {
		return team == null ? playerName : team.prefix + playerName + team.suffix;
	}
}
