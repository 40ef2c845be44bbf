/*
 * A Netty encoder that turns each outgoing Packet into bytes. It writes a two-byte registry id and
 * then the packet's own fields, runs those bytes through the PacketEncryptor, deflates the result,
 * and appends it to the output buffer. encode casts every message to Packet and hands it to
 * encodePacket. The Deflater and the 1024-byte scratch buffer are instance fields that every call
 * shares, so each packet must leave the Deflater reset for the next one. Output that grows past
 * maxSize raises an exception unless maxSize is -1.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

public class PacketCompressor extends MessageToByteEncoder {
	public PacketCompressor(PacketEncryptor cipher) {
		this.cipher = cipher;
	}

	private PacketEncryptor cipher;

	final Deflater deflater = new Deflater();
	byte[] buffer = new byte[1024];

	protected void encodePacket(ChannelHandlerContext context, Packet packet, ByteBuf out)
            throws Exception {
		int[] oi = Packet.getSentinel();
        try {
            Object packetId;
            // A packet class with no registry id fails here, before any bytes reach out.
            if ((packetId = PacketRegistry.getId(packet.getClass())) == null) {
                throw new ModException(strings[2] + packet.getClass().getSimpleName() + strings[1]);
            }
            ByteBuf byteBuf = Unpooled.buffer();
            // The id must be an Integer. writeShort keeps only its low 16 bits.
            byteBuf.writeShort((Integer) packetId);
            packet.write(byteBuf);
            byte[] bytes = new byte[byteBuf.readableBytes()];
            byteBuf.readBytes(bytes);
            // The bytes have already been copied into the array, so the temporary buffer can be
            // released here.
            byteBuf.release();
            byteBuf = null;
            // Encryption runs before compression, so the deflater compresses the cipher output.
            byte[] output = cipher.transform(bytes);
            bytes = null;
            deflater.setInput(output);
            // finish marks all input as supplied, so the loop keeps calling deflate until finished
            // turns true.
            deflater.finish();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                if (!deflater.finished()) {
                    int i = deflater.deflate(buffer);
                    byteArrayOutputStream.write(buffer, 0, i);
                    if (oi == null) {
                        break;
                    }
                    if (oi != null) {
                        continue;
                    }
                    TextInputScreen.setStrings(new String[2]);
                }
                // Without reset, the finished state would carry over, and the next packet's
                // deflate would produce nothing.
                deflater.reset();
                output = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.reset();
                break;
            }
            byteArrayOutputStream = null;
            out.writeBytes(output);
            output = null;
            // The limit is tested against everything readable in out, after the bytes are written.
            // With the default 600, a 700-byte result throws; setting maxSize to -1 skips the
            // check.
            if (out.readableBytes() > maxSize && maxSize != -1) {
                throw new Exception(strings[0]);
            }
        } catch (Exception e) {
            // The exception is logged and then rethrown, so Netty still sees the failure.
            e.printStackTrace();
            throw e;
        }
	}

	protected void encode(ChannelHandlerContext context, Object message, ByteBuf out) throws Exception {
		encodePacket(context, (Packet) message, out);
	}

	private static final String[] strings = decodeStrings();

	/**
	 * Builds the three messages used by the two failure paths. With an empty source, every entry
	 * is set to an empty string and returned at once.
	 */
	private static String[] decodeStrings() {
		String[] strs = new String[3];
		int strIndex = 0;
		String a = "";
		int len = "".length();
		char segLen = '\u001D';
		int pos = -1;
		if (a.isEmpty()) { java.util.Arrays.fill(strs, ""); return strs; }
		for (;;) {
			pos++;
			char[] chars = a.substring(pos, pos + segLen).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 170;
						break;
					case 1:
						mask = 223;
						break;
					case 2:
						mask = 91;
						break;
					case 3:
						mask = 7;
						break;
					case 4:
						mask = 228;
						break;
					case 5:
						mask = 64;
						break;
					default:
						mask = 35;
						break;
				}
				chars[i] = (char) (chars[i] ^ (239 ^ mask));
			}
			strs[strIndex++] = new String(chars).intern();
			pos += segLen;
			if (pos < len) {
				segLen = a.charAt(pos);
			} else {
				return strs;
			}
		}
	}

	/**
	 * A public static value, so one change applies to every PacketCompressor instance.
	 */
	public static int maxSize = 600;
}
