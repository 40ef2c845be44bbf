package pelvoRio;

import java.util.ArrayList;

// The packet ids of the mod's server link: the index of a packet class here is the short id both sides write before it
public class PacketRegistry {
	private static ArrayList<Class> registeredClasses = new ArrayList<>();

	private static void register(Class cls) {
		if (!registeredClasses.contains(cls))
			registeredClasses.add(cls);
	}

	public static Integer getId(Class cls) {
		int index = registeredClasses.indexOf(cls);
		return index < 0 ? null : index;
	}

	public static Class getPacketClass(int id) {
		return id >= 0 && id < registeredClasses.size() ? registeredClasses.get(id) : null;
	}

	static {
		register(DeactivatePacket.class);
		register(ByteArrayIntPacket.class);
		register(ByteArrayPacket.class);
		register(ClientInfoRequestPacket.class);
		register(KeepAlivePacket.class);
		register(MemberLeftPacket.class);
		register(ComponentPacket.class);
		register(VoiceOffPacket.class);
		register(DataListPacket.class);
		register(DataPacket.class);
		register(ActivatePacket.class);
		register(EmptyPacket.class);
		register(StateResetNotifyPacket.class);
		register(StateResetPacket.class);
		register(MemberStatusPacket.class);
		register(FlagCountPacket.class);
		register(IntListPacket.class);
		register(IntPacket.class);
		register(KeyValuePacket.class);
		register(ListPacket.class);
		register(LoginPacket.class);
		register(UpdateScheduledPacket.class);
		register(MessagePacket.class);
		register(NamedDataPacket.class);
		register(NamedTypedPacket.class);
		register(PacketNoPayload.class);
		register(PartySyncPacket.class);
		register(PacketProfileData.class);
		register(PacketStringList.class);
		register(PacketStringPair.class);
		register(PacketStringValue.class);
		register(PacketTextValue.class);
		register(MemberRolePacket.class);
		register(MemberLocationPacket.class);
		register(MatchMessagePacket.class);
		register(PartyMessagePacket.class);
		register(RawDataPacket.class);
		register(RequestPacket.class);
		register(ResponsePacket.class);
		register(SessionResetPacket.class);
		register(SingleDataPacket.class);
		register(StringIntPairMapPacket.class);
		register(StringPacket.class);
		register(SendMessagePacket.class);
		register(StringPairPacket.class);
	}
}
