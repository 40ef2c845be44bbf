package pelvoRio;

public enum MemberLocation {
	LOBBY, RUSH, RUSH_MDT, FAST_RUSH_MDT, FAST_RUSH_MDT_2V2, HIKABRAIN, FAST_RUSH_MDT_1V1;

	// the team the scoreboard showed last, and whether no score packet came yet (ClientHooks.onScorePacket)
	public static TeamColor team;
	public static boolean first = true;

	// The mode the user plays now, as the mod's server last told for the user's own id (MemberLocationPacket); the lobby until then
	public static MemberLocation current() {
		ClientSession session = Colors.getSession();
		Object own = session.hasMember() ? session.getPlayers().get(session.getMember().getId()) : null;
		return own != null ? ((PlayerInfo) own).getLocation() : LOBBY;
	}
}
