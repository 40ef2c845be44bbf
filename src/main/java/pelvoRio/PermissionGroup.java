package pelvoRio;

// A player's permission group on the mod's server; PlayerRecord only stores it
public class PermissionGroup {
}
