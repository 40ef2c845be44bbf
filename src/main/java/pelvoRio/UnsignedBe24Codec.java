package pelvoRio;

class UnsignedBe24Codec extends AudioCodec {
	@Override
	public float[] decode(final byte[] input, final int inputOff, final float[] output, final int outputOff, final int frameCount) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			final int x = ((input[j++] & 0xff) << 16) | ((input[j++] & 0xff) << 8) | (input[j++] & 0xff);
			output[k++] = (x - 8388607) * (1.0f / 8388607.0f);
		}
		return output;
	}

	@Override
	public byte[] encode(final float[] input, final int inputOff, final int frameCount, final byte[] output, final int outputOff) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			final int x = 8388607 + (int) (input[j++] * 8388607.0f);
			output[k++] = (byte) (x >>> 16);
			output[k++] = (byte) (x >>> 8);
			output[k++] = (byte) x;
		}
		return output;
	}
}
