package pelvoRio;

public class PendingConnection {
	String name;
	public PendingConnection(String pseudo) {
		int[] ids = getSharedIds();
		this.name = pseudo;
		if (ids != null)
			TextInputScreen.setStrings(new String[1]);
	}
	public String getName() {
		return this.name;
	}
	public void reject(ClientSession sub) {
		if (!sub.isConnected())
			return;
		sub.getServer().getJoinRequests().remove(this);
		sub.getChannel().writeAndFlush(new NamedDataPacket(getName(), ConnectionStatus.REFUSED));
	}
	public void accept(ClientSession sub) {
		if (!sub.isConnected())
			return;
		sub.getServer().getJoinRequests().remove(this);
		sub.getChannel().writeAndFlush(new NamedDataPacket(getName(), ConnectionStatus.ACCEPTED));
	}
	private static int[] sharedIds;
	static {
		if(getSharedIds() != null) PendingConnection.setSharedIds(new int[]{0, 0});
	}
	public static void setSharedIds(int[] sharedIds) {
		PendingConnection.sharedIds = sharedIds;
	}
	public static int[] getSharedIds() {
		return sharedIds;
	}
}
