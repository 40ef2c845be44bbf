package pelvoRio;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

// The inbound half of PacketCompressor: a frame is inflated, decrypted, and read as the packet its short id names
public class PacketInflater extends ByteToMessageDecoder {
	public PacketInflater(PacketDecryptor cipher) {
		this.cipher = cipher;
	}

	private PacketDecryptor cipher;

	final Inflater inflater = new Inflater();
	byte[] buffer = new byte[1024];

	protected void decode(ChannelHandlerContext context, ByteBuf in, List<Object> out) throws Exception {
		byte[] bytes = new byte[in.readableBytes()];
		in.readBytes(bytes);
		inflater.setInput(bytes);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		while (!inflater.finished()) {
			int i = inflater.inflate(buffer);
			if (i == 0 && inflater.needsInput()) {
				inflater.reset();
				throw new DataFormatException("truncated packet");
			}
			byteArrayOutputStream.write(buffer, 0, i);
		}
		inflater.reset();
		bytes = cipher.transform(byteArrayOutputStream.toByteArray());
		BackgroundTask.handle(bytes, this);
		ByteBuf byteBuf = Unpooled.wrappedBuffer(bytes);
		int packetId = byteBuf.readShort();
		Class packetClass = PacketRegistry.getPacketClass(packetId);
		if (packetClass == null) {
			throw new ModException("unknown packet id " + packetId);
		}
		Packet packet = (Packet) packetClass.getConstructor().newInstance();
		packet.read(byteBuf);
		out.add(new InboundPacket(packet));
	}
}
