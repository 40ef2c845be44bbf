package pelvoRio;

class UnsignedLe16Codec extends AudioCodec {
	@Override
	public float[] decode(final byte[] input, final int inputOff, final float[] output, final int outputOff, final int frameCount) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			final int x = (input[j++] & 0xff) | ((input[j++] & 0xff) << 8);
			output[k++] = (x - 32767) * (1.0f / 32767.0f);
		}
		return output;
	}

	@Override
	public byte[] encode(final float[] input, final int inputOff, final int frameCount, final byte[] output, final int outputOff) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			final int x = 32767 + (int) (input[j++] * 32767.0f);
			output[k++] = (byte) x;
			output[k++] = (byte) (x >>> 8);
		}
		return output;
	}
}
