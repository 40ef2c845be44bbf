package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

public class PacketStringList extends Packet {
	ArrayList items;
	public PacketStringList() {}
	public PacketStringList(ArrayList items) {
		this.items = items;
	}
	
	public ArrayList getItems() {
		return items;
	}
	
	@Override
	public void read(ByteBuf buf) {
		items = new ArrayList();
		int length = buf.readInt();
		for(int i = 0; i < length; i++)
			items.add(readString(buf));
	}
	@Override
	public void write(ByteBuf buf) {
		buf.writeInt(items.size());
		for(String item : (ArrayList<String>)items)
			writeString(item, buf);
	}
	
	@Override
	public void accept(PacketVisitor handler) throws Exception {
		handler.visit(this);
	}
}
