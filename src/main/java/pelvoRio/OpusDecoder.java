package pelvoRio;

import com.sun.jna.ptr.PointerByReference;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Decodes Opus compressed audio into 16-bit stereo PCM samples at 48kHz
 */
public class OpusDecoder
{
    protected PointerByReference decoder;
    
    protected OpusDecoder() {
        IntBuffer error = IntBuffer.allocate(4);
        decoder = OpusNative.INSTANCE.opus_decoder_create(VoiceCaptureThread.SAMPLE_RATE, VoiceCaptureThread.CHANNELS, error);
    }

    /**
     * Scales 16-bit PCM samples by a volume factor and writes them as big-endian bytes
     * @param volume : volume factor, 1 leaves the samples unchanged
     * @param samples : PCM samples
     * @return a buffer holding two bytes per sample, high byte first
     */
    public static byte[] toBytes(double volume, short[] samples) {
        byte[] buffer = new byte[samples.length*2];
        int ind = 0;
        int i = 0;
        while(i < samples.length) {
            short outShort = samples[i];

            if(volume != 1)
                outShort *= volume;

            byte high = (byte) ((outShort >> 8) & 0xFF);
            byte low = (byte) (outShort & 0xFF);

            buffer[ind] = high;
            ind += 1;

            buffer[ind] = low;
            ind += 1;

            i += 1;
        }

        return buffer;
    }
    
    /**
     * Decodes an Opus packet into interleaved stereo PCM samples
     * @param data : opus compressed buffer, may be null
     * @return the decoded samples, or null if the decoder reported an error
     */
    public short[] decode(byte[] data) {
        ShortBuffer out = ShortBuffer.allocate(1024 * 4);
        int sampleCount = 0;
        if(data != null)
            sampleCount = OpusNative.INSTANCE.opus_decode(decoder, data, data.length, out, VoiceCaptureThread.FRAME_SIZE, 0);
        if(data == null)
            sampleCount = OpusNative.INSTANCE.opus_decode(decoder, data, 0, out, VoiceCaptureThread.FRAME_SIZE, 0);
        if (sampleCount < 0)
            return null;


        // sampleCount is the number of samples per channel, two channels are interleaved
        sampleCount *= 2;
        short pcm[] = new short[sampleCount];
        out.get(pcm);
        return pcm;
    }
    
    protected synchronized void destroy() {
        if (decoder != null) {
            OpusNative.INSTANCE.opus_decoder_destroy(decoder);
            decoder = null;
        }
    }
    

    
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }
}
