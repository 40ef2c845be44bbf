package pelvoRio;

// No payload, as PacketNoPayload; its own id and visit
public class UpdateScheduledPacket extends PacketNoPayload {
	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}

	private static String cachedName;

	public static void setCachedName(String name) {
		cachedName = name;
	}

	public static String getCachedName() {
		return cachedName;
	}
}
