package pelvoRio;

// A player's permission group on the mod's server; ServerEntry2 only stores it
public class MethodCache {
}
