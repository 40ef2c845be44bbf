/*
 * Packet wrapping a single ProfileData; read builds a new ProfileData from the buffer, and write
 * delegates to that data's write with true.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

public class SingleDataPacket extends Packet {
	ProfileData data;

	public SingleDataPacket() {

	}

	public SingleDataPacket(final ProfileData data) {
		super();
		this.data = data;
	}

	public ProfileData getData() {
		return this.data;
	}

	@Override
	public void read(ByteBuf buf) {
		// Replaces whatever data the packet held.
		data = new ProfileData().read(buf);
	}

	@Override
	public void write(ByteBuf buf) {
		// data must be set, either by the constructor or by read, before writing.
		getData().write(buf, true);
	}

	@Override
	public void accept(PacketVisitor visitor) throws Exception {
		visitor.visit(this);
	}

}
