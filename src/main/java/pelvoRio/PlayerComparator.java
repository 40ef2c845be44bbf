package pelvoRio;

import java.util.Comparator;

import com.google.common.collect.ComparisonChain;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.scoreboard.ScorePlayerTeam;

// The tab list's order: by team, then by name
class PlayerComparator implements Comparator<NetworkPlayerInfo> {
	PlayerComparator(Object unused) {
	}

	@Override
	public int compare(NetworkPlayerInfo a, NetworkPlayerInfo b) {
		ScorePlayerTeam teamA = a.func_178850_i(), teamB = b.func_178850_i();
		return ComparisonChain.start().compare(teamA != null ? teamA.getName() : "", teamB != null ? teamB.getName() : "").compare(a.func_178845_a().getName(), b.func_178845_a().getName()).result();
	}
}
