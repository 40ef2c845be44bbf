// Stand-in for the game's scoreboard: objectives and each player's scores (no teams).
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final Map<String, ScoreObjective> objectives = new HashMap<>();
	private final Map<String, Map<ScoreObjective, Score>> scores = new LinkedHashMap<>();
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
		return scores.computeIfAbsent(playerName, k -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score(playerName));
	}

	// The objective's scores, lowest first.
	public List<Score> func_96534_i(ScoreObjective objective) {
		List<Score> list = new ArrayList<>();
		for (Map<ScoreObjective, Score> playerScores : scores.values()) {
			if (playerScores.containsKey(objective)) {
				list.add(playerScores.get(objective));
			}
		}
		list.sort((a, b) -> Integer.compare(a.func_96652_c(), b.func_96652_c()));
		return list;
	}

	public ScoreObjective func_96539_a(int slot) {
		return displaySlots[slot];
	}

	public void func_96530_a(int slot, ScoreObjective objective) {
		displaySlots[slot] = objective;
	}

	// The player's team: the stand-in world has no scoreboard teams.
	public ScorePlayerTeam func_96509_i(String playerName) {
		return null;
	}
}
