package pelvoRio;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;

// Builds the channel of the mod's server link: int-length frames, PacketInflater in, PacketCompressor out, then ChannelPacketHandler
public class ChannelInit extends ChannelInitializer<SocketChannel> {
	final ClientSession connection;
	final ClientSession session;

	public ChannelInit(ClientSession connection, ClientSession session) {
		this.connection = connection;
		this.session = session;
	}

	@Override
	protected void initChannel(SocketChannel channel) {
		connection.setConnection(channel);
		connection.setConnected(true);
		addHandlers(channel.pipeline());
	}

	void addHandlers(ChannelPipeline pipeline) {
		session.handler = new ChannelPacketHandler(session);
		pipeline.addLast(new LengthFieldBasedFrameDecoder(1 << 21, 0, 4, 0, 4), new LengthFieldPrepender(4),
				new PacketInflater(ChannelInit::decrypt), new PacketCompressor(ChannelInit::encrypt), session.handler);
	}

	// The first packet once the AES key is set is the one that carries it, so it goes out plain
	static byte[] encrypt(byte[] data) throws Exception {
		return AesCipher.isReady() && AesCipher.tryClaim() ? AesCipher.encrypt(data) : data;
	}

	static byte[] decrypt(byte[] data) throws Exception {
		return AesCipher.isReady() ? AesCipher.decrypt(data) : data;
	}
}
