// Stand-in for the game's scoreboard team: its name and the prefix/suffix put around member names.
package net.minecraft.scoreboard;

public class ScorePlayerTeam {
	private final String name;
	private String prefix = "";
	private String suffix = "";

	public ScorePlayerTeam(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String func_96668_e() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public static String func_96667_a(ScorePlayerTeam team, String playerName) {
		return team == null ? playerName : team.prefix + playerName + team.suffix;
	}
}
