// Stand-in for the game's scoreboard: objectives, each player's scores and teams.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final Map<String, ScoreObjective> objectives = new HashMap<>();
	private final Map<String, Map<ScoreObjective, Score>> scores = new LinkedHashMap<>();
	private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
	private final Map<String, ScorePlayerTeam> playerTeams = new HashMap<>();
	// The objectives shown in the player list (0), the sidebar (1) and below the names (2)
	private final ScoreObjective[] displaySlots = new ScoreObjective[3];

	public ScoreObjective addObjective(String name, IScoreCriteria.EnumRenderType renderType) {
		ScoreObjective objective = new ScoreObjective(name, renderType);
		objectives.put(name, objective);
		return objective;
	}

	public ScoreObjective getObjective(String name) {
		return objectives.get(name);
	}

	// The player's score on the objective, created at 0 on first use.
	public Score func_96529_a(String playerName, ScoreObjective objective) {
		return scores.computeIfAbsent(playerName, k -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score(o, playerName));
	}

	public List<Score> getScores(ScoreObjective objective) {
		List<Score> list = new ArrayList<>();
		for (Map<ScoreObjective, Score> playerScores : scores.values()) {
			if (playerScores.containsKey(objective)) {
				list.add(playerScores.get(objective));
			}
		}
		return list;
	}

	// The objective's scores, lowest first.
	public List<Score> func_96534_i(ScoreObjective objective) {
		List<Score> list = getScores(objective);
		list.sort((a, b) -> Integer.compare(a.func_96652_c(), b.func_96652_c()));
		return list;
	}

	public ScoreObjective func_96539_a(int slot) {
		return displaySlots[slot];
	}

	public void func_96530_a(int slot, ScoreObjective objective) {
		displaySlots[slot] = objective;
	}

	public ScorePlayerTeam createTeam(String name) {
		ScorePlayerTeam team = new ScorePlayerTeam(name);
		teams.put(name, team);
		return team;
	}

	public ScorePlayerTeam getTeam(String name) {
		return teams.get(name);
	}

	public void addPlayerToTeam(String playerName, ScorePlayerTeam team) {
		playerTeams.put(playerName, team);
	}

	public ScorePlayerTeam func_96509_i(String playerName) {
		return playerTeams.get(playerName);
	}
}
