package pelvoRio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class FloatLe32Codec extends AudioCodec {
	@Override
	public float[] decode(final byte[] input, final int inputOff, final float[] output, final int outputOff, final int frameCount) {
		ByteBuffer.wrap(input, inputOff, frameCount * 4).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(output, outputOff, frameCount);
		return output;
	}

	@Override
	public byte[] encode(final float[] input, final int inputOff, final int frameCount, final byte[] output, final int outputOff) {
		ByteBuffer.wrap(output, outputOff, frameCount * 4).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().put(input, inputOff, frameCount);
		return output;
	}
}
