package pelvoRio;

// The opaque guard MemberLocationPacket reads and writes (an obfuscator leftover, not a packet): one flag under two
// names; neither value changes what the packet reads or writes
public class GuardFlag {
	private static boolean flag;

	public static boolean getPrimaryFlag() {
		return flag;
	}

	public static boolean getSecondaryFlag() {
		return flag;
	}

	public static void setFlag(boolean value) {
		flag = value;
	}
}
