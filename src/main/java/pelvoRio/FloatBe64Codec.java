package pelvoRio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class FloatBe64Codec extends AudioCodec {
	@Override
	public float[] decode(final byte[] input, final int inputOff, final float[] output, final int outputOff, final int frameCount) {
		final ByteBuffer buffer = ByteBuffer.wrap(input).order(ByteOrder.BIG_ENDIAN);
		for (int i = 0; i < frameCount; i++) {
			output[outputOff + i] = (float) buffer.getDouble(inputOff + i * 8);
		}
		return output;
	}

	@Override
	public byte[] encode(final float[] input, final int inputOff, final int frameCount, final byte[] output, final int outputOff) {
		final ByteBuffer buffer = ByteBuffer.wrap(output).order(ByteOrder.BIG_ENDIAN);
		for (int i = 0; i < frameCount; i++) {
			buffer.putDouble(outputOff + i * 8, input[inputOff + i]);
		}
		return output;
	}
}
