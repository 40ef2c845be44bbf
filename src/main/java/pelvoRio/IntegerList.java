package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

// A list of ids, such as the party members whose voice is on
public class IntegerList {
	List<Integer> entries;

	public IntegerList() {
		this(new ArrayList<>());
	}

	public IntegerList(List<Integer> entries) {
		this.entries = entries;
	}

	public List<Integer> getEntries() {
		return entries;
	}

	public IntegerList readFrom(ByteBuf buf) {
		int count = buf.readInt();
		for (int i = 0; i < count; i++)
			entries.add(buf.readInt());
		return this;
	}

	public void writeTo(ByteBuf buf) {
		buf.writeInt(entries.size());
		for (int id : entries)
			buf.writeInt(id);
	}
}
