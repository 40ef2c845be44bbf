package pelvoRio;

import io.netty.buffer.ByteBuf;

public class MessagePacket extends Packet {
    String message;
    public MessagePacket(){}
    public MessagePacket(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void read(ByteBuf buf) {
        message = readString(buf);
    }

    @Override
    public void write(ByteBuf buf) {
        writeString(getMessage(), buf);
    }

    @Override
    public void accept(PacketVisitor packetVisitor) throws Exception {
        packetVisitor.visit(this);
    }
}
