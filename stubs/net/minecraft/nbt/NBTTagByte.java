// Stand-in for the game's byte NBT tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
	byte value;

	public NBTTagByte(byte value) {
		this.value = value;
	}

	public byte getId() {
		return 1;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readByte();
	}
}
