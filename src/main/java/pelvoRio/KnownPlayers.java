package pelvoRio;

import java.util.HashSet;
import java.util.Set;

// The names (lower case) of the players that have a PlayerRecord
public class KnownPlayers {
	public static final Set<String> names = new HashSet<>();
}
