package pelvoRio;

import java.util.HashMap;

// What the server sent last in a StringIntPairMapPacket (name -> two numbers), as PacketDispatcher sets it
public class PlayerCache {
	static HashMap<String, Integer[]> entries;
}
