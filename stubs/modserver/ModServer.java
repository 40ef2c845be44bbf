// Stands in for the mod's own server (its code is not part of this project): it accepts the client on this machine, reads
// what the client sends with the mod's own packet classes and answers only what the client's code reaches: the key
// exchange (it makes an RSA key pair and publishes the public key where RsaCipher reads it) and the request for the
// client info that the client's PacketDispatcher answers. Start: java -cp <classes> modserver.ModServer
package modserver;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import pelvoRio.AesCipher;
import pelvoRio.ClientInfoRequestPacket;
import pelvoRio.Packet;
import pelvoRio.PacketCompressor;
import pelvoRio.PacketInflater;
import pelvoRio.InboundPacket;
import pelvoRio.RawDataPacket;
import pelvoRio.RsaCipher;
import pelvoRio.RuntimeInit;

public class ModServer {
	final KeyPair keys;
	final NioEventLoopGroup group = new NioEventLoopGroup();
	Channel channel;
	public final List<String> log = new CopyOnWriteArrayList<>();
	public final List<Packet> received = new CopyOnWriteArrayList<>();

	public static void main(String[] args) throws Exception {
		ModServer server = new ModServer();
		server.start(System.getProperty("pelvoRio.host", "localhost"), Integer.getInteger("pelvoRio.port", RuntimeInit.DEFAULT_PORT));
		server.channel.closeFuture().sync();
	}

	public ModServer() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keys = generator.generateKeyPair();
	}

	// listens on host:port (port 0: any free one) and returns the port
	public int start(String host, int port) throws Exception {
		Files.write(RsaCipher.getKeyFile().toPath(), keys.getPublic().getEncoded());
		channel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
			@Override
			protected void initChannel(SocketChannel client) {
				new Link().addTo(client);
			}
		}).bind(host, port).sync().channel();
		port = ((InetSocketAddress) channel.localAddress()).getPort();
		log("listening on " + host + ":" + port + ", public key in " + RsaCipher.getKeyFile());
		return port;
	}

	public void stop() {
		channel.close().syncUninterruptibly();
		group.shutdownGracefully();
	}

	void log(String line) {
		log.add(line);
		System.out.println("[mod server] " + line);
	}

	// One client: its frames as the client's ChannelInit makes them, and its session cipher once its key came
	class Link extends ChannelInboundHandlerAdapter {
		Cipher encrypt, decrypt;

		void addTo(SocketChannel client) {
			client.pipeline().addLast(new LengthFieldBasedFrameDecoder(1 << 21, 0, 4, 0, 4), new LengthFieldPrepender(4),
					new PacketInflater(data -> decrypt == null ? data : decrypt.doFinal(data)),
					new PacketCompressor(data -> encrypt == null ? data : encrypt.doFinal(data)), this);
		}

		@Override
		public void channelActive(ChannelHandlerContext context) {
			log("client connected from " + context.channel().remoteAddress());
		}

		@Override
		public void channelInactive(ChannelHandlerContext context) {
			log("client left");
		}

		@Override
		public void channelRead(ChannelHandlerContext context, Object message) throws Exception {
			Packet packet = ((InboundPacket) message).getDelegate();
			received.add(packet);
			log("received " + packet.getClass().getSimpleName());
			if (packet instanceof RawDataPacket && decrypt == null) {
				// the client's AES key, wrapped with our public key; the AES name is the client's own (AesCipher's table)
				Cipher rsa = Cipher.getInstance(RsaCipher.TRANSFORMATION);
				rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
				SecretKey key = AesCipher.makeKey(rsa.doFinal(((RawDataPacket) packet).getData()));
				Cipher encrypt = Cipher.getInstance(key.getAlgorithm()), decrypt = Cipher.getInstance(key.getAlgorithm());
				encrypt.init(Cipher.ENCRYPT_MODE, key);
				decrypt.init(Cipher.DECRYPT_MODE, key);
				this.encrypt = encrypt;
				this.decrypt = decrypt;
				log("session key set, asking for the client info");
				context.writeAndFlush(new ClientInfoRequestPacket());
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext context, Throwable cause) {
			log("stopped: " + cause);
			context.close();
		}
	}
}
