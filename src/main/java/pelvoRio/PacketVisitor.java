package pelvoRio;

public interface PacketVisitor {
    public void handlePacket(Packet packet);
}
