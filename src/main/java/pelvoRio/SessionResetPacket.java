package pelvoRio;

// No payload, as PacketNoPayload; its own id and visit
public class SessionResetPacket extends PacketNoPayload {
	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
