// Stand-in for the game's scoreboard objective (its name and how its scores are shown).
package net.minecraft.scoreboard;

public class ScoreObjective {
	private final String name;
	private final IScoreCriteria.EnumRenderType renderType;

	public ScoreObjective(String name, IScoreCriteria.EnumRenderType renderType) {
		this.name = name;
		this.renderType = renderType;
	}

	// The name it is shown under: the stand-in shows its name.
	public String func_96678_d() {
		return name;
	}

	public IScoreCriteria.EnumRenderType func_178766_e() {
		return renderType;
	}
}
