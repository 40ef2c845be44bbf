package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PartyMessagePacket extends Packet{
    ChatMessage payload;

    public PartyMessagePacket(){}

    public PartyMessagePacket(ChatMessage payload) {
        this.payload = payload;
        if(TextInputScreen.getStrings() == null)
            UpdateScheduledPacket.setCachedName(CACHED_NAME);
    }

    public ChatMessage getPayload() {
        return payload;
    }

    @Override
    public void read(ByteBuf buf) {
        this.payload = new ChatMessage().read(buf);
        if(UpdateScheduledPacket.getCachedName() != null)
            TextInputScreen.setStrings(new String[3]);
    }
    @Override
    public void write(ByteBuf buf) {
        getPayload().write(buf);
    }
    @Override
    public void accept(PacketVisitor packetVisitor) throws Exception {
        packetVisitor.visit(this);
    }

    private static final String CACHED_NAME = decode("", 92, new int[] {10, 181, 22, 1, 243, 49, 43});

    // Each character is XORed with the key and a mask picked by its position
    private static String decode(String text, int key, int[] masks) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key ^ masks[i % masks.length]));
        }
        return new String(chars).intern();
    }
}
