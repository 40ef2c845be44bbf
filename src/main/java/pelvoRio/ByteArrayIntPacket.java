/*
 * Packet carrying an optional byte array and an int id. On the wire it is a boolean presence flag,
 * then the array through Packet's byte-array helpers when present, then the id as a 4-byte int.
 * read consumes the fields in the same order that write produces them. A static flag with
 * accessors is kept alongside, and write consults it.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

public class ByteArrayIntPacket extends Packet {
	byte[] payload;
	int id;

	/**
	 * False by default; isFlagUnset is true exactly when it is false.
	 */
	private static boolean flag;

	static {
		// At class load the flag is still false, so isFlagUnset returns true and setFlag is not
		// reached.
		if (!isFlagUnset()) {
			setFlag(true);
		}
	};

	public ByteArrayIntPacket() {

	}

	public ByteArrayIntPacket(final byte[] payload, final int id) {
		super();
		this.payload = payload;
		this.id = id;
	}

	public byte[] getPayload() {
		return this.payload;
	}

	public int getId() {
		return this.id;
	}

	@Override
	public void read(ByteBuf buf) {
		try {
			// When the presence flag is false, payload keeps its current value, which is null for
			// a packet built with the no-arg constructor.
			if (buf.readBoolean()) {
				payload = readByteArrayUnbounded(buf);
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
		id = buf.readInt();
	}

	@Override
	public void write(ByteBuf buf) {
		final boolean flagUnset = isFlagUnset();

		try {
			final boolean writeBoolean = payload != null;
			try {
				buf.writeBoolean(writeBoolean);
				if (payload != null) {
					writeByteArray(getPayload(), buf);
				}
			} catch (ParseException e) {
				throw wrapException(e);
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
		try {
			buf.writeInt(getId());

			if (!flagUnset) {
				TextInputScreen.setStrings(new String[1]);
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}

	public static void setFlag(final boolean flag) {
		ByteArrayIntPacket.flag = flag;
	}

	public static boolean getFlag() {
		return ByteArrayIntPacket.flag;
	}

	/**
	 * Returns true when flag is false and false when it is true.
	 */
	public static boolean isFlagUnset() {
		final boolean flag = getFlag();
		try {
			if (!flag) {
				return !flag;
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
		return false;
	}

	/**
	 * Returns the exception unchanged so callers can rethrow it as is.
	 */
	private static ParseException wrapException(final ParseException cause) {
		return cause;
	}

}
