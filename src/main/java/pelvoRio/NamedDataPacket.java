package pelvoRio;

import io.netty.buffer.ByteBuf;

public class NamedDataPacket extends Packet {
    String name;

    public String getName() {
        return name;
    }

    public ConnectionStatus getData() {
        return data;
    }

    ConnectionStatus data;
    private static int[] state;

    static {
        if (getState() != null)
            setState(new int[2]);
    }

    public NamedDataPacket(){}
    public NamedDataPacket(String name, ConnectionStatus status) {
        this.name = name;
        this.data = status;
    }

    @Override
    public void read(ByteBuf buf) {
        data = readEnum(ConnectionStatus.class, buf);
        name = readString(buf);
        if (TextInputScreen.getStrings() == null)
            setState(new int[2]);
    }

    @Override
    public void write(ByteBuf buf) {
        writeEnum(getData(), buf);
        writeString(getName(), buf);
    }

    @Override
    public void accept(PacketVisitor packetVisitor) throws Exception {
        packetVisitor.visit(this);
    }

    public static void setState(int[] state) {
        NamedDataPacket.state = state;
    }

    public static int[] getState() {
        return state;
    }
}
