// Stand-in for the game's NBT tag base: each tag has a type id and writes/reads its payload.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	public abstract byte getId();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	static NBTBase create(byte id) throws IOException {
		switch (id) {
			case 8:
				return new NBTTagString("");
			case 9:
				return new NBTTagList();
			case 10:
				return new NBTTagCompound();
			default:
				throw new IOException("Unknown tag type " + id);
		}
	}
}
