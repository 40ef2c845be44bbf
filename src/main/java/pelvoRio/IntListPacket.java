/*
 * Packet holding a list of ints, written as a 4-byte count followed by each value as a 4-byte int;
 * read appends that many values to the list.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class IntListPacket extends Packet {
	/**
	 * Starts empty so a packet made with the no-arg constructor can be read into directly.
	 */
	List<Integer> values = new ArrayList<Integer>();

	public IntListPacket() {

	}

	public IntListPacket(final List<Integer> values) {
		super();
		this.values = values;
	}

	public List<Integer> getValues() {
		return this.values;
	}

	@Override
	public void read(ByteBuf buf) {
		int[] ints = DataListPacket.getCache();
		int i = buf.readInt();
		// A count of zero or below reads nothing; because values are appended, reading twice into
		// one packet accumulates both lists.
		while (i > 0) {
			getValues().add(buf.readInt());
			--i;

			if (ints == null) {
				break;
			}
		}
	}

	@Override
	public void write(ByteBuf buf) {
		buf.writeInt(getValues().size());

		int[] ints = DataListPacket.getCache();
		for (final int i : getValues()) {
			buf.writeInt(i);

			if (ints == null) {
				break;
			}
		}
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}

}
