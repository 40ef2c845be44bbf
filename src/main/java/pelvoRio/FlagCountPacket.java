package pelvoRio;

import io.netty.buffer.ByteBuf;

public class FlagCountPacket extends Packet {

    boolean flag;
    int count;

    public FlagCountPacket() {
    }

    public FlagCountPacket(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }

    @Override
    public void read(ByteBuf buf) {
        flag = buf.readBoolean();
        count = buf.readInt();
    }
    public boolean getFlag() {
        return flag;
    }

    public int getCount() {
        return count;
    }

    @Override
    public void write(ByteBuf buf) {
        buf.writeBoolean(getFlag());
        buf.writeInt(getCount());
        if(TextInputScreen.getStrings() == null)
            StateHolder.setState(new int[1]);
    }

    @Override
    public void accept(PacketVisitor packetVisitor) throws Exception {
        packetVisitor.visit(this);
    }
}
