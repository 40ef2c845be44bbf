package pelvoRio;

// A player's status on the mod's server; ServerEntry2 only stores it
public class ServerStatus {
}
