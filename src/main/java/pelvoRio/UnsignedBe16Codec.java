package pelvoRio;

class UnsignedBe16Codec extends AudioCodec {
    // samples are big-endian 16-bit values offset by 32767
    @Override
    public float[] decode(final byte[] in, final int inOffset, final float[] out, final int outOffset, final int count) {
        int i = inOffset;
        for (int j = outOffset; j < outOffset + count; ++j) {
            out[j] = ((((in[i++] & 0xFF) << 8 | (in[i++] & 0xFF)) - 32767) * 3.051851e-05F);
        }
        return out;
    }
    
    @Override
    public byte[] encode(final float[] in, final int inOffset, final int count, final byte[] out, final int outOffset) {
        int i = inOffset;
        int j = outOffset;
        while (i < inOffset + count) {
            final int sample = 32767 + (int)(in[i++] * 32767.0);
            out[j++] = (byte)(sample >>> 8);
            out[j++] = (byte)sample;
        }
        return out;
    }
}
