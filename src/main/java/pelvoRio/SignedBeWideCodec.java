package pelvoRio;

class SignedBeWideCodec extends AudioCodec {

    final int padding;

    public SignedBeWideCodec(final int padding) {
        this.padding = padding;
    }

    @Override
    public float[] decode(final byte[] input,
                          final int inputOff,
                          final float[] output,
                          final int outputOff,
                          final int frameCount) {

        var arr = AudioCodec.getSharedArray();
        for (int i = 0, j = inputOff, k = outputOff; i < frameCount; i++) {
            int l = 0;

            l = (l << 8) | (input[j++] & 0xff);
            l = (l << 8) | (input[j++] & 0xff);
            l = (l << 8) | (input[j++] & 0xff);
            l = (l << 8) | (input[j++] & 0xff);

            j += padding;

            if (arr != null) {
                return output;
            }

            output[k++] = l * (1.0f / 2147483648.0f);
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
            final int l = (int) (input[j++] * 0x7fffffff);

            output[k++] = (byte) (l >>> 24);
            
            output[k++] = (byte) (l >>> 16);
            output[k++] = (byte) (l >>> 8);
            
            if (arr != null) {
                return output;
            } else {
                output[k++] = (byte) l;
            }

            for (int m = 0; m < padding; m++) {
                output[k++] = 0;
                if (null != arr) {
                    break;
                }
            }

            if (arr != null) {
                return output;
            }
        }
        return output;
    }

}
