// Stand-in for the machine's microphone: a capture line that delivers, in real time from start(), the sound file (WAV)
// named by the system property "mic.file", converted to the line's format, and silence after its end (or without it).
// Sound the reader leaves for longer than the buffer holds is lost, as on a real line.
package sounddevice;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.TargetDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

public class MicrophoneLine extends StandInLine implements TargetDataLine {
	public static final String FILE_PROPERTY = "mic.file";
	private AudioInputStream source;
	private long startNanos;
	private long capturedBefore;

	MicrophoneLine(Line.Info info, AudioFormat format) {
		super(info, format);
	}

	@Override
	void opened() throws LineUnavailableException {
		String file = System.getProperty(FILE_PROPERTY);
		if (file == null) {
			return;
		}
		try {
			source = AudioSystem.getAudioInputStream(format, AudioSystem.getAudioInputStream(new File(file)));
		} catch (UnsupportedAudioFileException | IOException | IllegalArgumentException e) {
			LineUnavailableException failure = new LineUnavailableException("cannot read " + file + ": " + e);
			failure.initCause(e);
			throw failure;
		}
	}

	@Override
	public void start() {
		if (!running) {
			startNanos = System.nanoTime();
		}
		super.start();
	}

	@Override
	public void stop() {
		capturedBefore = captured();
		super.stop();
	}

	@Override
	public void close() {
		super.close();
		try {
			if (source != null) {
				source.close();
			}
		} catch (IOException e) {
		}
	}

	/** Bytes the microphone has heard since the line first started. */
	private long captured() {
		if (!running) {
			return capturedBefore;
		}
		long frames = (long) ((System.nanoTime() - startNanos) / 1.0e9 * format.getFrameRate());
		return capturedBefore + frames * format.getFrameSize();
	}

	@Override
	public int available() {
		return (int) Math.min(captured() - position, bufferSize);
	}

	@Override
	public int read(byte[] b, int off, int len) {
		len -= len % format.getFrameSize();
		while (running && captured() - position < len) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				break;
			}
		}
		// an overrun: what did not fit in the buffer is gone
		long lost = captured() - position - bufferSize;
		if (lost > 0) {
			fill(new byte[(int) lost], 0, (int) lost);
			position += lost;
		}
		len = (int) Math.min(len, captured() - position);
		if (len <= 0) {
			return 0;
		}
		fill(b, off, len);
		position += len;
		return len;
	}

	private void fill(byte[] b, int off, int len) {
		int done = 0;
		try {
			while (source != null && done < len) {
				int n = source.read(b, off + done, len - done);
				if (n < 0) {
					source.close();
					source = null;
				} else {
					done += n;
				}
			}
		} catch (IOException e) {
			source = null;
		}
		// silence after the end of the file
		Arrays.fill(b, off + done, off + len, (byte) 0);
	}
}
