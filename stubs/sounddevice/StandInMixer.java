// Stand-in for the machine's sound card: a plain mixer whose capture lines are MicrophoneLine and whose
// playback lines are SpeakerLine, any number of each.
package sounddevice;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

public class StandInMixer extends StandInDevice implements Mixer {
	static final AudioFormat DEFAULT_FORMAT = new AudioFormat(48000, 16, 2, true, true);
	private static final Mixer.Info INFO = new Mixer.Info("Stand-in mixer", "stand-in", "microphone from a sound file, counting speakers", "1") {};
	private static final Line.Info SOURCE = new DataLine.Info(SourceDataLine.class, DEFAULT_FORMAT);
	private static final Line.Info TARGET = new DataLine.Info(TargetDataLine.class, DEFAULT_FORMAT);
	private boolean open;

	@Override
	public Mixer.Info getMixerInfo() {
		return INFO;
	}

	@Override
	public Line.Info[] getSourceLineInfo() {
		return new Line.Info[] { SOURCE };
	}

	@Override
	public Line.Info[] getTargetLineInfo() {
		return new Line.Info[] { TARGET };
	}

	@Override
	public Line.Info[] getSourceLineInfo(Line.Info info) {
		return SOURCE.matches(info) ? getSourceLineInfo() : new Line.Info[0];
	}

	@Override
	public Line.Info[] getTargetLineInfo(Line.Info info) {
		return TARGET.matches(info) ? getTargetLineInfo() : new Line.Info[0];
	}

	@Override
	public boolean isLineSupported(Line.Info info) {
		return info.getLineClass() == SourceDataLine.class || info.getLineClass() == TargetDataLine.class;
	}

	@Override
	public Line getLine(Line.Info info) throws LineUnavailableException {
		AudioFormat format = DEFAULT_FORMAT;
		if (info instanceof DataLine.Info && ((DataLine.Info) info).getFormats().length > 0) {
			format = ((DataLine.Info) info).getFormats()[0];
		}
		if (info.getLineClass() == TargetDataLine.class) {
			return new MicrophoneLine(info, format);
		}
		if (info.getLineClass() == SourceDataLine.class) {
			return new SpeakerLine(info, format);
		}
		throw new IllegalArgumentException("unsupported line: " + info);
	}

	@Override
	public int getMaxLines(Line.Info info) {
		return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
	}

	@Override
	public Line[] getSourceLines() {
		return new Line[0];
	}

	@Override
	public Line[] getTargetLines() {
		return new Line[0];
	}

	@Override
	public void synchronize(Line[] lines, boolean maintainSync) {
		throw new IllegalArgumentException("synchronization not supported");
	}

	@Override
	public void unsynchronize(Line[] lines) {
		throw new IllegalArgumentException("synchronization not supported");
	}

	@Override
	public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
		return false;
	}

	@Override
	public Line.Info getLineInfo() {
		return new Line.Info(Mixer.class);
	}

	@Override
	public void open() {
		open = true;
	}

	@Override
	public void close() {
		open = false;
	}

	@Override
	public boolean isOpen() {
		return open;
	}
}
