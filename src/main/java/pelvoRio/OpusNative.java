package pelvoRio;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * The libopus calls voice chat makes, bound through JNA
 */
public interface OpusNative extends Library {
	OpusNative INSTANCE = (OpusNative) Native.loadLibrary("opus", OpusNative.class);

	int OPUS_APPLICATION_VOIP = 2048;

	PointerByReference opus_encoder_create(int Fs, int channels, int application, IntBuffer error);

	int opus_encode(PointerByReference st, ShortBuffer pcm, int frame_size, ByteBuffer data, int max_data_bytes);

	PointerByReference opus_decoder_create(int Fs, int channels, IntBuffer error);

	int opus_decode(PointerByReference st, byte[] data, int len, ShortBuffer pcm, int frame_size, int decode_fec);

	void opus_decoder_destroy(PointerByReference st);
}
