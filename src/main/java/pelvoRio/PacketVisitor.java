package pelvoRio;

public interface PacketVisitor {
    public void handlePacket(Packet packet);

    // one method a packet class; each reaches handlePacket unless the visitor overrides it
    default void visit(DeactivatePacket packet) { handlePacket(packet); }
    default void visit(ByteArrayIntPacket packet) { handlePacket(packet); }
    default void visit(ByteArrayPacket packet) { handlePacket(packet); }
    default void visit(ClientInfoRequestPacket packet) { handlePacket(packet); }
    default void visit(KeepAlivePacket packet) { handlePacket(packet); }
    default void visit(MemberLeftPacket packet) { handlePacket(packet); }
    default void visit(ComponentPacket packet) { handlePacket(packet); }
    default void visit(VoiceOffPacket packet) { handlePacket(packet); }
    default void visit(DataListPacket packet) { handlePacket(packet); }
    default void visit(DataPacket packet) { handlePacket(packet); }
    default void visit(ActivatePacket packet) { handlePacket(packet); }
    default void visit(EmptyPacket packet) { handlePacket(packet); }
    default void visit(StateResetNotifyPacket packet) { handlePacket(packet); }
    default void visit(StateResetPacket packet) { handlePacket(packet); }
    default void visit(MemberStatusPacket packet) { handlePacket(packet); }
    default void visit(FlagCountPacket packet) { handlePacket(packet); }
    default void visit(IntListPacket packet) { handlePacket(packet); }
    default void visit(IntPacket packet) { handlePacket(packet); }
    default void visit(KeyValuePacket packet) { handlePacket(packet); }
    default void visit(ListPacket packet) { handlePacket(packet); }
    default void visit(LoginPacket packet) { handlePacket(packet); }
    default void visit(UpdateScheduledPacket packet) { handlePacket(packet); }
    default void visit(MessagePacket packet) { handlePacket(packet); }
    default void visit(NamedDataPacket packet) { handlePacket(packet); }
    default void visit(NamedTypedPacket packet) { handlePacket(packet); }
    default void visit(PacketNoPayload packet) { handlePacket(packet); }
    default void visit(PartySyncPacket packet) { handlePacket(packet); }
    default void visit(PacketProfileData packet) { handlePacket(packet); }
    default void visit(PacketStringList packet) { handlePacket(packet); }
    default void visit(PacketStringPair packet) { handlePacket(packet); }
    default void visit(PacketStringValue packet) { handlePacket(packet); }
    default void visit(PacketTextValue packet) { handlePacket(packet); }
    default void visit(MemberRolePacket packet) { handlePacket(packet); }
    default void visit(MemberLocationPacket packet) { handlePacket(packet); }
    default void visit(MatchMessagePacket packet) { handlePacket(packet); }
    default void visit(PartyMessagePacket packet) { handlePacket(packet); }
    default void visit(RawDataPacket packet) { handlePacket(packet); }
    default void visit(RequestPacket packet) { handlePacket(packet); }
    default void visit(ResponsePacket packet) { handlePacket(packet); }
    default void visit(SessionResetPacket packet) { handlePacket(packet); }
    default void visit(SingleDataPacket packet) { handlePacket(packet); }
    default void visit(StringIntPairMapPacket packet) { handlePacket(packet); }
    default void visit(StringPacket packet) { handlePacket(packet); }
    default void visit(SendMessagePacket packet) { handlePacket(packet); }
    default void visit(StringPairPacket packet) { handlePacket(packet); }
}
