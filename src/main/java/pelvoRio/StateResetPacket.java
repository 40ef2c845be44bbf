package pelvoRio;

// No payload, as PacketNoPayload; its own id and visit
public class StateResetPacket extends PacketNoPayload {
	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}
}
