package pelvoRio;

import javax.sound.sampled.AudioFormat;

public abstract class AudioCodec {

    // Encoding handled by the floating-point codecs
    public static final AudioFormat.Encoding FLOAT_ENCODING;

    private AudioFormat format;
    public abstract float[] decode(final byte[] input,
                                   final int inputOff,
                                   final float[] output,
                                   final int outputOff,
                                   final int frameCount);

    public float[] decode(final byte[] input,
                          final float[] output,
                          final int outputOff,
                          final int frameCount) {
        return decode(input, 0, output, outputOff, frameCount);
    }

    public float[] decode(final byte[] input,
                          final int inputOff,
                          final float[] output,
                          final int frameCount) {
        return decode(input, inputOff, output, 0, frameCount);
    }

    public float[] decode(final byte[] input,
                          final float[] output,
                          final int frameCount) {
        return decode(input, 0, output, 0, frameCount);
    }

    public float[] decode(final byte[] input,
                          final float[] output) {
        return decode(input, 0, output, 0, output.length);
    }

    public abstract byte[] encode(final float[] input,
                                  final int inputOff,
                                  final int frameCount,
                                  final byte[] output,
                                  final int outputOff);

    public byte[] encode(final float[] input,
                         final int frameCount,
                         final byte[] output,
                         final int outputOff) {
        return encode(input, 0, frameCount, output, outputOff);
    }

    public byte[] encode(final float[] input,
                         final int inputOff,
                         final int frameCount,
                         final byte[] output) {
        return encode(input, inputOff, frameCount, output, 0);
    }

    public byte[] encode(final float[] input,
                         final int frameCount,
                         final byte[] output) {
        return encode(input, 0, frameCount, output, 0);
    }

    public byte[] encode(final float[] input,
                         final byte[] output) {
        return encode(input, 0, input.length, output, 0);
    }

    public static AudioCodec forFormat(final AudioFormat format) {
        AudioCodec codec = null;

        if (format.getFrameSize() == 0) {
            return null;
        }

        if (format.getFrameSize() != ((format.getSampleSizeInBits() + 7) / 8) * format.getChannels()) {
            return null;
        }

        if (format.getEncoding().equals(AudioFormat.Encoding.PCM_SIGNED)) {

            if (format.isBigEndian()) {
                if (format.getSampleSizeInBits() <= 8) {
                    codec = new Signed8Codec();
                } else if (format.getSampleSizeInBits() > 8
                        && format.getSampleSizeInBits() <= 16) {
                    codec = new SignedBe16Codec();
                } else if (format.getSampleSizeInBits() > 16
                        && format.getSampleSizeInBits() <= 24) {
                    codec = new SignedBe24Codec();
                } else if (format.getSampleSizeInBits() > 24
                        && format.getSampleSizeInBits() <= 32) {
                    codec = new SignedBe32Codec();
                } else if (format.getSampleSizeInBits() > 32) {
                    codec = new SignedBeWideCodec((format.getSampleSizeInBits() + 7) / 8 - 4);
                }
            } else {
                if (format.getSampleSizeInBits() <= 8) {
                    codec = new Signed8Codec();
                } else if (format.getSampleSizeInBits() > 8
                        && format.getSampleSizeInBits() <= 16) {
                    codec = new SignedLe16Codec();
                } else if (format.getSampleSizeInBits() > 16
                        && format.getSampleSizeInBits() <= 24) {
                    codec = new SignedLe24Codec();
                } else if (format.getSampleSizeInBits() > 24
                        && format.getSampleSizeInBits() <= 32) {
                    codec = new SignedLe32Codec();
                } else if (format.getSampleSizeInBits() > 32) {
                    codec = new SignedLeWideCodec((format.getSampleSizeInBits() + 7) / 8 - 4);
                }
            }
        } else if (format.getEncoding().equals(AudioFormat.Encoding.PCM_UNSIGNED)) {

            if (format.isBigEndian()) {
                if (format.getSampleSizeInBits() <= 8) {
                    codec = new Unsigned8Codec();
                } else if (format.getSampleSizeInBits() > 8
                        && format.getSampleSizeInBits() <= 16) {
                    codec = new UnsignedBe16Codec();
                } else if (format.getSampleSizeInBits() > 16
                        && format.getSampleSizeInBits() <= 24) {
                    codec = new UnsignedBe24Codec();
                } else if (format.getSampleSizeInBits() > 24
                        && format.getSampleSizeInBits() <= 32) {
                    codec = new UnsignedBe32Codec();
                } else if (format.getSampleSizeInBits() > 32) {
                    codec = new UnsignedBeWideCodec((format.getSampleSizeInBits() + 7) / 8 - 4);
                }
            } else {
                if (format.getSampleSizeInBits() <= 8) {
                    codec = new Unsigned8Codec();
                } else if (format.getSampleSizeInBits() > 8
                        && format.getSampleSizeInBits() <= 16) {
                    codec = new UnsignedLe16Codec();
                } else if (format.getSampleSizeInBits() > 16
                        && format.getSampleSizeInBits() <= 24) {
                    codec = new UnsignedLe24Codec();
                } else if (format.getSampleSizeInBits() > 24
                        && format.getSampleSizeInBits() <= 32) {
                    codec = new UnsignedLe32Codec();
                } else if (format.getSampleSizeInBits() > 32) {
                    codec = new UnsignedLeWideCodec((format.getSampleSizeInBits() + 7) / 8 - 4);
                }
            }
        } else if (format.getEncoding().equals(FLOAT_ENCODING)) {

            if (format.getSampleSizeInBits() == 32) {

                if (format.isBigEndian()) {
                    codec = new FloatBe32Codec();
                } else {
                    codec = new FloatLe32Codec();
                }
            } else if (format.getSampleSizeInBits() == 64) {

                if (format.isBigEndian()) {
                    codec = new FloatBe64Codec();
                } else {
                    codec = new FloatLe64Codec();
                }
            }
        } // if float
        
        if ((format.getEncoding().equals(AudioFormat.Encoding.PCM_SIGNED) ||
                format.getEncoding().equals(AudioFormat.Encoding.PCM_UNSIGNED)) &&
                format.getSampleSizeInBits() % 8 != 0) {
            
            codec = new PaddedBitsCodec(codec, format);
        }

        if (null != codec) {
            codec.format = format;
        }

        return codec;
    }

    public AudioFormat getFormat() {
        return this.format;
    }

    private static TextInputScreen[] sharedArray;
    static {
        AudioCodec.setSharedArray(null);
        char[] output = "".toCharArray();
        for(int i = 0; i < output.length; i++) {
            int toXor = 0x54;
            switch(i % 7) {
                case 0: {toXor ^= 0xB8; break;}
                case 1: {toXor ^= 0x02; break;}
                case 2: {toXor ^= 0x3F; break;}
                case 3: {toXor ^= 0xDC; break;}
                case 4: {toXor ^= 0x76; break;}
                case 5: {toXor ^= 0xF1; break;}
                default: {toXor ^= 0x90; break;}
            }

            output[i] = (char)(output[i] ^ toXor);
        }
        String s1 = new String(output);
        FLOAT_ENCODING = new AudioFormat.Encoding(s1.intern());
    }

    public static TextInputScreen[] getSharedArray() {
        return AudioCodec.sharedArray;
    }

    public static void setSharedArray(TextInputScreen[] value) {
        AudioCodec.sharedArray = value;
    }
}
