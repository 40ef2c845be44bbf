package pelvoRio;

import javax.sound.sampled.AudioFormat;

class PaddedBitsCodec extends AudioCodec {
	final AudioCodec codec;
	final int sampleBytes;
	final int lowByte;
	final byte mask;

	PaddedBitsCodec(final AudioCodec codec, final AudioFormat format) {
		this.codec = codec;
		this.sampleBytes = (format.getSampleSizeInBits() + 7) / 8;
		this.lowByte = format.isBigEndian() ? sampleBytes - 1 : 0;
		this.mask = (byte) (0xff00 >> (format.getSampleSizeInBits() % 8));
	}

	@Override
	public float[] decode(final byte[] input, final int inputOff, final float[] output, final int outputOff, final int frameCount) {
		codec.decode(input, inputOff, output, outputOff, frameCount);
		return output;
	}

	@Override
	public byte[] encode(final float[] input, final int inputOff, final int frameCount, final byte[] output, final int outputOff) {
		codec.encode(input, inputOff, frameCount, output, outputOff);
		// clears the bits below the sample size in each sample's lowest byte
		for (int i = 0, k = outputOff + lowByte; i < frameCount; i++, k += sampleBytes) {
			output[k] &= mask;
		}
		return output;
	}
}
