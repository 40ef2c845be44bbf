// Stand-in for the game's compound NBT tag: named tags of any type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	public byte getId() {
		return 10;
	}

	public void setTag(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	public void setString(String key, String value) {
		setTag(key, new NBTTagString(value));
	}

	public String getString(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).value : "";
	}

	// The list under the key when its elements are of the given type (or it is empty), else an empty list.
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) tag;
			if (list.func_74745_c() == 0 || list.getTagType() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> entry : tags.entrySet()) {
			out.writeByte(entry.getValue().getId());
			out.writeUTF(entry.getKey());
			entry.getValue().write(out);
		}
		out.writeByte(0);
	}

	void read(DataInput in) throws IOException {
		tags.clear();
		byte id;
		while ((id = in.readByte()) != 0) {
			String key = in.readUTF();
			NBTBase tag = create(id);
			tag.read(in);
			tags.put(key, tag);
		}
	}
}
