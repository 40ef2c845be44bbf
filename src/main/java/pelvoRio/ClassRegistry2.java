package pelvoRio;

import java.util.ArrayList;

// The packet ids of the mod's server link: the index of a packet class here is the short id both sides write before it
public class ClassRegistry2 {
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
		register(AckPacket.class);
		register(ByteArrayIntPacket.class);
		register(ByteArrayPacket.class);
		register(CacheHolder.class);
		register(CachePacket.class);
		register(ChatPacket.class);
		register(ComponentPacket.class);
		register(CounterPacket.class);
		register(DataListPacket.class);
		register(DataPacket.class);
		register(DisconnectPacket.class);
		register(EmptyPacket.class);
		register(EmptyPacket2.class);
		register(EmptyPacket3.class);
		register(EntityDataPacket.class);
		register(FlagCountPacket.class);
		register(IntListPacket.class);
		register(IntPacket.class);
		register(KeyValuePacket.class);
		register(ListPacket.class);
		register(LoginPacket.class);
		register(LoginPacket2.class);
		register(MessagePacket.class);
		register(NamedDataPacket.class);
		register(NamedTypedPacket.class);
		register(PacketNoPayload.class);
		register(PacketPayload.class);
		register(PacketProfileData.class);
		register(PacketStringList.class);
		register(PacketStringPair.class);
		register(PacketStringValue.class);
		register(PacketTextValue.class);
		register(PacketWithEntity.class);
		register(PacketWithPayload.class);
		register(PacketWrapper.class);
		register(PayloadPacket.class);
		register(RawDataPacket.class);
		register(RequestPacket.class);
		register(ResponsePacket.class);
		register(ServerInfoPacket.class);
		register(SingleDataPacket.class);
		register(StringIntPairMapPacket.class);
		register(StringPacket.class);
		register(StringPacket2.class);
		register(StringPairPacket.class);
	}
}
