// Stand-in for the game's int NBT tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase {
	int value;

	public NBTTagInt(int value) {
		this.value = value;
	}

	public byte getId() {
		return 3;
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(value);
	}

	void read(DataInput in) throws IOException {
		value = in.readInt();
	}
}
