package pelvoRio;

public interface PacketVisitor {
    public void handlePacket(Packet packet);

    // one method a packet class; each reaches handlePacket unless the visitor overrides it
    default void visit(AckPacket packet) { handlePacket(packet); }
    default void visit(ByteArrayIntPacket packet) { handlePacket(packet); }
    default void visit(ByteArrayPacket packet) { handlePacket(packet); }
    default void visit(CacheHolder packet) { handlePacket(packet); }
    default void visit(CachePacket packet) { handlePacket(packet); }
    default void visit(ChatPacket packet) { handlePacket(packet); }
    default void visit(ComponentPacket packet) { handlePacket(packet); }
    default void visit(CounterPacket packet) { handlePacket(packet); }
    default void visit(DataListPacket packet) { handlePacket(packet); }
    default void visit(DataPacket packet) { handlePacket(packet); }
    default void visit(DisconnectPacket packet) { handlePacket(packet); }
    default void visit(EmptyPacket packet) { handlePacket(packet); }
    default void visit(EmptyPacket2 packet) { handlePacket(packet); }
    default void visit(EmptyPacket3 packet) { handlePacket(packet); }
    default void visit(EntityDataPacket packet) { handlePacket(packet); }
    default void visit(FlagCountPacket packet) { handlePacket(packet); }
    default void visit(IntListPacket packet) { handlePacket(packet); }
    default void visit(IntPacket packet) { handlePacket(packet); }
    default void visit(KeyValuePacket packet) { handlePacket(packet); }
    default void visit(ListPacket packet) { handlePacket(packet); }
    default void visit(LoginPacket packet) { handlePacket(packet); }
    default void visit(LoginPacket2 packet) { handlePacket(packet); }
    default void visit(MessagePacket packet) { handlePacket(packet); }
    default void visit(NamedDataPacket packet) { handlePacket(packet); }
    default void visit(NamedTypedPacket packet) { handlePacket(packet); }
    default void visit(PacketNoPayload packet) { handlePacket(packet); }
    default void visit(PacketPayload packet) { handlePacket(packet); }
    default void visit(PacketProfileData packet) { handlePacket(packet); }
    default void visit(PacketStringList packet) { handlePacket(packet); }
    default void visit(PacketStringPair packet) { handlePacket(packet); }
    default void visit(PacketStringValue packet) { handlePacket(packet); }
    default void visit(PacketTextValue packet) { handlePacket(packet); }
    default void visit(PacketWithEntity packet) { handlePacket(packet); }
    default void visit(PacketWithPayload packet) { handlePacket(packet); }
    default void visit(PacketWrapper packet) { handlePacket(packet); }
    default void visit(PayloadPacket packet) { handlePacket(packet); }
    default void visit(RawDataPacket packet) { handlePacket(packet); }
    default void visit(RequestPacket packet) { handlePacket(packet); }
    default void visit(ResponsePacket packet) { handlePacket(packet); }
    default void visit(ServerInfoPacket packet) { handlePacket(packet); }
    default void visit(SingleDataPacket packet) { handlePacket(packet); }
    default void visit(StringIntPairMapPacket packet) { handlePacket(packet); }
    default void visit(StringPacket packet) { handlePacket(packet); }
    default void visit(StringPacket2 packet) { handlePacket(packet); }
    default void visit(StringPairPacket packet) { handlePacket(packet); }
}
