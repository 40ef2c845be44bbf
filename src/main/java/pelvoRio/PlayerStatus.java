package pelvoRio;

// A player's status on the mod's server; PlayerRecord only stores it
public class PlayerStatus {
}
