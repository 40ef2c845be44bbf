// Stand-in for a sound card's data line: what MicrophoneLine and SpeakerLine share (format, buffer, open/start state,
// position in bytes).
package sounddevice;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineUnavailableException;

abstract class StandInLine extends StandInDevice implements DataLine {
	private final Line.Info info;
	AudioFormat format;
	int bufferSize;
	volatile boolean open;
	volatile boolean running;
	long position;

	StandInLine(Line.Info info, AudioFormat format) {
		this.info = info;
		this.format = format;
	}

	/** Called once the line is open with its format and buffer size. */
	abstract void opened() throws LineUnavailableException;

	public void open(AudioFormat format, int bufferSize) throws LineUnavailableException {
		this.format = format;
		this.bufferSize = bufferSize - bufferSize % format.getFrameSize();
		open = true;
		opened();
	}

	public void open(AudioFormat format) throws LineUnavailableException {
		// half a second of sound
		open(format, (int) (format.getFrameRate() / 2) * format.getFrameSize());
	}

	@Override
	public void open() throws LineUnavailableException {
		open(format);
	}

	@Override
	public void close() {
		running = false;
		open = false;
	}

	@Override
	public boolean isOpen() {
		return open;
	}

	@Override
	public void start() {
		running = true;
	}

	@Override
	public void stop() {
		running = false;
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	@Override
	public boolean isActive() {
		return running;
	}

	@Override
	public void drain() {
	}

	@Override
	public void flush() {
	}

	@Override
	public AudioFormat getFormat() {
		return format;
	}

	@Override
	public int getBufferSize() {
		return bufferSize;
	}

	@Override
	public int getFramePosition() {
		return (int) getLongFramePosition();
	}

	@Override
	public long getLongFramePosition() {
		return position / format.getFrameSize();
	}

	@Override
	public long getMicrosecondPosition() {
		return (long) (getLongFramePosition() * 1000000L / format.getFrameRate());
	}

	@Override
	public float getLevel() {
		return AudioSystem.NOT_SPECIFIED;
	}

	@Override
	public Line.Info getLineInfo() {
		return info;
	}
}
