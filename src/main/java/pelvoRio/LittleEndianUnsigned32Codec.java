package pelvoRio;

class LittleEndianUnsigned32Codec extends AudioCodec {
	@Override
	public float[] decode(final byte[] input, final int inputOff, final float[] output, final int outputOff, final int frameCount) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			final int x = (input[j++] & 0xff) | ((input[j++] & 0xff) << 8) | ((input[j++] & 0xff) << 16) | ((input[j++] & 0xff) << 24);
			output[k++] = (x - Integer.MAX_VALUE) * (1.0f / 2147483647.0f);
		}
		return output;
	}

	@Override
	public byte[] encode(final float[] input, final int inputOff, final int frameCount, final byte[] output, final int outputOff) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			final int x = (int) (input[j++] * 2147483647.0f) + Integer.MAX_VALUE;
			output[k++] = (byte) x;
			output[k++] = (byte) (x >>> 8);
			output[k++] = (byte) (x >>> 16);
			output[k++] = (byte) (x >>> 24);
		}
		return output;
	}
}
