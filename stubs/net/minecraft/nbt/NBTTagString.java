// Stand-in for the game's string NBT tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	String value;

	public NBTTagString(String value) {
		this.value = value;
	}

	public byte getId() {
		return 8;
	}

	void write(DataOutput out) throws IOException {
		out.writeUTF(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readUTF();
	}
}
