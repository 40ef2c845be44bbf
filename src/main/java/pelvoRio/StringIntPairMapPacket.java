/*
 * Packet carrying a map from strings to pairs of ints. It is written as a 4-byte count, then for
 * each entry the key string followed by the ints at indices 0 and 1. read builds a fresh HashMap
 * from the same layout. A static string-array cache is set at class load, and both read and write
 * consult it.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;

public class StringIntPairMapPacket extends Packet {
	/**
	 * Each value array needs at least two elements; only the first two are written.
	 */
	HashMap<String, Integer[]> entries;
	private static String[] cache;

	static {
		if (getCache() == null) {
			setCache(new String[2]);
		}
	};

	@SuppressWarnings("unused")
	public StringIntPairMapPacket() {

	}

	public StringIntPairMapPacket(HashMap<String, Integer[]> entries) {
		super();
		this.entries = entries;
	}

	public HashMap<String, Integer[]> getEntries() {
		return this.entries;
	}

	@Override
	public void read(ByteBuf buf) {
		String[] _this = getCache();
		entries = new HashMap<String, Integer[]>();

		int size = buf.readInt();
		for (int i = 0; i < size; i++) {
			// A key repeated on the wire keeps the last pair read, since HashMap.put replaces the
			// earlier value.
			entries.put(readString(buf), new Integer[] { buf.readInt(), buf.readInt() });
			if (_this == null) {
				break;
			}
		}
		try {
			if (TextInputScreen.getStrings() == null) {
				setCache(new String[5]);
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
	}

	@Override
	public void write(ByteBuf buf) {
		String[] _this = getCache();

		buf.writeInt(getEntries().size());
		// Entries are written in HashMap iteration order, not insertion order.
		for (String key : getEntries().keySet()) {
			writeString(key, buf);
			buf.writeInt(getEntries().get(key)[0]);
			buf.writeInt(getEntries().get(key)[1]);

			if (_this == null) {
				TextInputScreen.setStrings(new String[5]);
				break;
			}
		}
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}

	public static void setCache(final String[] strings) {
		StringIntPairMapPacket.cache = strings;
	}

	public static String[] getCache() {
		return StringIntPairMapPacket.cache;
	}

	private static ParseException wrapException(final ParseException cause) {
		return cause;
	}

}
