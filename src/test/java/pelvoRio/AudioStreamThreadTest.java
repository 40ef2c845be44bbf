package pelvoRio;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import org.junit.Test;

import com.sun.jna.ptr.PointerByReference;

import sounddevice.SpeakerLine;

public class AudioStreamThreadTest {

	// Opus frames of a 440 Hz tone as a speaker's voice arrives: decoded, they give the tone back (its energy, once the
	// codec has settled); a frame handed to the speaker's stream is played in full
	@Test
	public void receivedFramesDecodeToTheSoundSentAndArePlayed() throws Exception {
		final PointerByReference encoder = OpusNative.INSTANCE.opus_encoder_create(48000, 2, OpusNative.OPUS_APPLICATION_VOIP, IntBuffer.allocate(1));
		final OpusDecoder decoder = new OpusDecoder();
		byte[] data = null;
		double inEnergy = 0, outEnergy = 0;
		for (int frame = 0; frame < 10; frame++) {
			final ShortBuffer pcm = ShortBuffer.allocate(960 * 2);
			for (int i = 0; i < 960; i++) {
				final short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * (frame * 960 + i) / 48000.0));
				pcm.put(sample).put(sample);
			}
			pcm.flip();
			final ByteBuffer packet = ByteBuffer.allocate(4000);
			data = new byte[OpusNative.INSTANCE.opus_encode(encoder, pcm, 960, packet, packet.capacity())];
			packet.get(data);

			final short[] decoded = decoder.decode(data);
			assertEquals(960 * 2, decoded.length);
			if (frame >= 5) {
				for (int i = 0; i < decoded.length; i++) {
					inEnergy += (double) pcm.get(i) * pcm.get(i);
					outEnergy += (double) decoded[i] * decoded[i];
				}
			}
		}
		assertEquals(1.0, outEnergy / inEnergy, 0.2);
		decoder.destroy();

		final long before = SpeakerLine.bytesPlayed.get();
		final AudioStreamThread stream = new AudioStreamThread(7);
		stream.start();
		stream.enqueue(data);
		for (int i = 0; i < 200 && SpeakerLine.bytesPlayed.get() - before < 3840; i++) {
			Thread.sleep(10);
		}
		stream.close();
		assertEquals(3840, SpeakerLine.bytesPlayed.get() - before);
	}
}
