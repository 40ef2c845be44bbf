package pelvoRio;

import java.util.HashMap;

// What the server sent last in a StringIntPairMapPacket (name -> two numbers). Only the member PacketDispatcher sets;
// the screen itself is not written here.
public class PlayerCache {
	static HashMap<String, Integer[]> entries;
}
