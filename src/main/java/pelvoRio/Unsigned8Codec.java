package pelvoRio;

class Unsigned8Codec extends AudioCodec {
	@Override
	public float[] decode(final byte[] input, final int inputOff, final float[] output, final int outputOff, final int frameCount) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			output[k++] = ((input[j++] & 0xff) - 127) * (1.0f / 127.0f);
		}
		return output;
	}

	@Override
	public byte[] encode(final float[] input, final int inputOff, final int frameCount, final byte[] output, final int outputOff) {
		for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
			output[k++] = (byte) (127 + (int) (input[j++] * 127.0f));
		}
		return output;
	}
}
