package pelvoRio;

import java.util.HashSet;
import java.util.Set;

// The names (lower case) of the players ServerEntry2 holds a record for
public class ServerRegistry {
	public static final Set<String> names = new HashSet<>();
}
