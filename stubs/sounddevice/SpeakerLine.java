// Stand-in for the machine's speakers: a playback line that takes what it is given at once and counts the bytes,
// per line and for all lines together (bytesPlayed).
package sounddevice;

import java.util.concurrent.atomic.AtomicLong;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Line;
import javax.sound.sampled.SourceDataLine;

public class SpeakerLine extends StandInLine implements SourceDataLine {
	public static final AtomicLong bytesPlayed = new AtomicLong();

	SpeakerLine(Line.Info info, AudioFormat format) {
		super(info, format);
	}

	@Override
	void opened() {
	}

	@Override
	public int available() {
		return bufferSize;
	}

	@Override
	public int write(byte[] b, int off, int len) {
		len -= len % format.getFrameSize();
		position += len;
		bytesPlayed.addAndGet(len);
		return len;
	}
}
