package pelvoRio;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class ChannelPacketHandler extends ChannelInboundHandlerAdapter {
    ClientSession session;
    public ChannelPacketHandler(ClientSession session){
        this.session = session;
    }
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof InboundPacket) {
            Packet packetHeader = ((InboundPacket) msg).getDelegate();
            EventBus.post(new PacketReceivedEvent(packetHeader,session));
        }
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        ctx.fireChannelRegistered();
    }

    public ClientSession getSession() {
        return session;
    }

    // the loading screen hands over the match's list: the party state keeps it for the match chat
    public void handle(DataListPacket list) {
        if (session.hasMember() && session.getMember().hasState())
            session.getMember().getState().setTeams(list);
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx)
            throws Exception {
        ctx.fireChannelUnregistered();
        this.getSession().close();
        EventBus.post(new DisconnectedEvent(this.getSession()));
        this.getSession().setConnection(null);
        AesCipher.reset();
        this.getSession().setConnected(false);
        this.getSession().setConnection(null);
    }
}
