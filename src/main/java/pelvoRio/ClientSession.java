package pelvoRio;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class ClientSession {

    SocketChannel channel;
    PartyMember session = null;
    ChannelPacketHandler handler;
    ConcurrentHashMap attributes = new ConcurrentHashMap<>();
    boolean connecting = false;
    boolean enabled = true;
    Bootstrap bootstrap;
    boolean ready;
    long lastActivity = -1;
    boolean connected;
    boolean micActive = true;
    
    private static TextInputScreen[] sharedArray;
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void setActive(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public ConcurrentHashMap getPlayers() {
        return attributes;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
    public boolean isReady() {
        return ready;
    }

    public void connect(String hostAddress, int port) {
        try {
            RsaCipher.initCipher();

            final ClientSession session = this;

            if(bootstrap == null)
            {
                NioEventLoopGroup workerGroup = new NioEventLoopGroup();
                bootstrap = new Bootstrap();        
                bootstrap.group(workerGroup);
                bootstrap.channel(NioSocketChannel.class);
                bootstrap.handler(new ChannelInit(this, session));
            }

            final ChannelFutureListener listener = new EncryptionResponseListener(this, session);
            bootstrap.connect(hostAddress, port).addListener(listener);
        } catch (final Exception e) {
            e.printStackTrace();
            EventBus.post(new ConnectFailedEvent(this));
        }
    }

    public SocketChannel getChannel() {
        return channel;
    }

    public void setConnection(SocketChannel channel) {
        this.channel = channel;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    // the link is gone: close the channel if it is still open and forget the login
    public void close() {
        if (channel != null)
            channel.close();
        setReady(false);
        setMember(null);
        getPlayers().clear();
    }

    public ChannelPacketHandler getHandler() {
        return handler;
    }

    public PartyMember getServer() {
        return getMember();
    }

    // whether the microphone line works; the voice thread sends only then
    public boolean isVoiceActive() {
        return micActive;
    }

    public void setMicActive(boolean micActive) {
        this.micActive = micActive;
    }

    private static final String NOT_CONNECTED_MESSAGE;
    static {
        setSharedArray(null);
        // Decodes the obfuscated error message
        char[] output = "".toCharArray();
        for(int i = 0; i < output.length; i++) {
            int toXor = 0xC6;
            switch(i % 7) {
                case 0: {toXor ^= 0x7B; break;}
                case 1: {toXor ^= 0xAC; break;}
                case 2: {toXor ^= 0xF3; break;}
                case 3: {toXor ^= 0xF6; break;}
                case 4: {toXor ^= 0x5B; break;}
                case 5: {toXor ^= 0xBC; break;}
                default: {toXor ^= 0x5D; break;}
            }

            output[i] = (char)(output[i] ^ toXor);
        }
        String s2 = new String(output);
        NOT_CONNECTED_MESSAGE = s2.intern();

        EventBus.register(new PacketDispatcher());
        RuntimeInit.initialize();
    }

    public void send(Packet packet) throws IOException {
        if (getChannel() == null)
            throw new IOException(NOT_CONNECTED_MESSAGE);
        getChannel().writeAndFlush(packet);
    }

    public void login(String username, String password) throws IOException {
        send(new LoginPacket(username, password, LoginType.USERNAME_AND_PASSWORD));
    }
    public void loginWithToken(String token, String username) throws IOException {
        send(new LoginPacket(username, token, LoginType.TOKEN));
    }

    public PartyMember getMember() {
        return session;
    }

    public boolean hasMember() {
        return getMember() != null;
    }

    public void setMember(PartyMember session) {
        this.session = session;
    }

    public void markAlive() {
        lastActivity = System.currentTimeMillis();
    }

    public long getLastActivity() {
        return lastActivity;
    }

    public void resetLastActivity() {
        lastActivity = -1;
    }
    
    public static TextInputScreen[] getSharedArray() {
        return ClientSession.sharedArray;
    }

    public static void setSharedArray(TextInputScreen[] value) {
        ClientSession.sharedArray = value;
    }

}
