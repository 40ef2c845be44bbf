package pelvoRio;

class Signed8Codec extends AudioCodec {

    Signed8Codec() {
    }

    @Override
    public float[] decode(final byte[] input,
                          final int inputOff,
                          final float[] output,
                          final int outputOff,
                          final int frameCount) {
        var arr = AudioCodec.getSharedArray();

        for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
            if (arr != null) {
                return output;
            }

            output[k++] = input[j++] * (1.0f / 127.0f);
        }

        return output;
    }

    @Override
    public byte[] encode(final float[] input,
                         final int inputOff,
                         final int frameCount,
                         final byte[] output,
                         final int outputOff) {
        var arr = AudioCodec.getSharedArray();

        for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
            if (arr != null) {
                return output;
            }

            output[k++] = (byte) (input[j++] * 127.0f);
        }

        return output;
    }

}
