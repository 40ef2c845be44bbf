package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.sound.sampled.AudioFormat;

import org.junit.Test;

public class AudioCodecTest {

	@Test
	public void everyFormatRoundTripsThroughItsCodec() {
		final AudioFormat.Encoding signed = AudioFormat.Encoding.PCM_SIGNED;
		final AudioFormat.Encoding unsigned = AudioFormat.Encoding.PCM_UNSIGNED;
		final AudioFormat.Encoding floating = AudioCodec.FLOAT_ENCODING;
		// encoding, bits, value of a sample whose most significant byte alone is 0x40 (12 bits: the padded codec)
		final Object[][] formats = {
				{ signed, 8, 0.5 }, { signed, 12, 0.5 }, { signed, 16, 0.5 }, { signed, 24, 0.5 }, { signed, 32, 0.5 }, { signed, 40, 0.5 },
				{ unsigned, 8, -0.5 }, { unsigned, 16, -0.5 }, { unsigned, 24, -0.5 }, { unsigned, 32, -0.5 }, { unsigned, 40, -0.5 },
				{ floating, 32, 2.0 }, { floating, 64, 2.0 } };
		for (Object[] row : formats) {
			for (boolean bigEndian : new boolean[] { true, false }) {
				final int bits = (Integer) row[1];
				final int bytes = (bits + 7) / 8;
				final AudioFormat format = new AudioFormat((AudioFormat.Encoding) row[0], 48000, bits, 1, bytes, 48000, bigEndian);
				final String name = format.toString();
				final AudioCodec codec = AudioCodec.forFormat(format);
				assertNotNull(name, codec);

				final float[] signal = new float[64];
				for (int i = 0; i < signal.length; i++) {
					signal[i] = (float) (0.9 * Math.sin(i * 0.3));
				}
				final byte[] encoded = codec.encode(signal, new byte[signal.length * bytes]);
				final float[] decoded = codec.decode(encoded, new float[signal.length]);
				final double step = bits >= 24 ? 1.0E-6 : 2.0 / (1 << (bits - 1));
				for (int i = 0; i < signal.length; i++) {
					assertEquals(name + " sample " + i, signal[i], decoded[i], step);
				}

				final byte[] top = new byte[bytes];
				top[bigEndian ? 0 : bytes - 1] = 0x40;
				assertEquals(name + " byte order and sign", (Double) row[2], codec.decode(top, new float[1])[0], 0.01);
			}
		}
	}
}
