// Stand-in for the game's packet buffer: a netty ByteBuf with varint encoding.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	public PacketBuffer readBytes(byte[] dst) {
		buf.readBytes(dst);
		return this;
	}

	public PacketBuffer writeBytes(byte[] src) {
		buf.writeBytes(src);
		return this;
	}

	// Seven bits a byte, low bits first; the high bit says another byte follows.
	public PacketBuffer writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			if (shift >= 35) {
				throw new IllegalStateException("VarInt too big");
			}
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
	}
}
