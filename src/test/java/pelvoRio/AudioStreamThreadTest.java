package pelvoRio;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import org.junit.Test;

import com.sun.jna.ptr.PointerByReference;

import sounddevice.SpeakerLine;

public class AudioStreamThreadTest {

	@Test
	public void aReceivedFrameIsDecodedAndPlayed() throws Exception {
		final PointerByReference encoder = OpusNative.INSTANCE.opus_encoder_create(48000, 2, OpusNative.OPUS_APPLICATION_VOIP, IntBuffer.allocate(1));
		final ByteBuffer packet = ByteBuffer.allocate(4000);
		final int size = OpusNative.INSTANCE.opus_encode(encoder, ShortBuffer.allocate(960 * 2), 960, packet, packet.capacity());
		final byte[] frame = new byte[size];
		packet.get(frame);

		final long before = SpeakerLine.bytesPlayed.get();
		final AudioStreamThread stream = new AudioStreamThread(7);
		stream.start();
		stream.enqueue(frame);
		for (int i = 0; i < 200 && SpeakerLine.bytesPlayed.get() - before < 3840; i++) {
			Thread.sleep(10);
		}
		stream.close();
		assertEquals(3840, SpeakerLine.bytesPlayed.get() - before);
	}
}
