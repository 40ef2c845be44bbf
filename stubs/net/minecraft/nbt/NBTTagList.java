// Stand-in for the game's list NBT tag (all elements of one type).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	private byte tagType;

	public byte getId() {
		return 9;
	}

	byte getTagType() {
		return tagType;
	}

	public void appendTag(NBTBase tag) {
		tagType = tag.getId();
		tags.add(tag);
	}

	public int func_74745_c() {
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int index) {
		if (index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound) {
			return (NBTTagCompound) tags.get(index);
		}
		return new NBTTagCompound();
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(tagType);
		out.writeInt(tags.size());
		for (NBTBase tag : tags) {
			tag.write(out);
		}
	}

	void read(DataInput in) throws IOException {
		tagType = in.readByte();
		int count = in.readInt();
		tags.clear();
		for (int i = 0; i < count; i++) {
			NBTBase tag = create(tagType);
			tag.read(in);
			tags.add(tag);
		}
	}
}
