/*
 * Captures microphone input on a background thread and publishes a loudness level. The constructor
 * opens a 48 kHz, 16-bit, stereo, big-endian TargetDataLine. run calls processFrame repeatedly
 * while capturing is true. processFrame reads fixed-size chunks, decodes them to floats through
 * the codec, measures them with the level meter and stores the result in GlobalState.micLevel.
 * setCapturing(false) stops and closes the line, which also ends the run loop, and the static
 * available flag is cleared when opening the line fails.
 */
package pelvoRio;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

public class AudioCapture extends Thread {
	boolean muted = false;
	public static final int SAMPLES_PER_FRAME = 960;
	public static final int PACKET_COUNT = 4;
	AudioFormat format;
	DataLine.Info lineInfo;

	LevelMeter levelMeter;
	AudioCodec codec;

	boolean capturing;
	long timestamp;
	boolean enabled;

	private long lastRead;

	private static final String errorMessage;
	public static boolean available;
	AudioFormat monoFormat = new AudioFormat(48000, 16, 1, true, true);
	public static int bufferSize;

	private TargetDataLine line;
	public Mixer mixer;

	static {
		final char[] toCharArray = "".toCharArray();
		final int length = toCharArray.length;
		array:
		for (int i = 0;; ++i) {
			final char c;
			if (length <= i) {
				errorMessage = new String(toCharArray).intern();
				break;
			} else {
				c = toCharArray[i];
			}
			switch (i % 7) {
				case 0: {
					toCharArray[i] = (char) (c ^ 81 ^ 0xED);
					break;
				}
				case 1: {
					toCharArray[i] = (char) (c ^ 81 ^ 0xF3);
					continue;
				}
				case 2: {
					toCharArray[i] = (char) (c ^ 81 ^ 0x87);
					continue;
				}
				case 3: {
					toCharArray[i] = (char) (c ^ 81 ^ 0x53);
					continue;
				}
				case 4: {
					toCharArray[i] = (char) (c ^ 81 ^ 0x53);
					continue;
				}
				case 5: {
					toCharArray[i] = (char) (c ^ 81 ^ 0xC6);
					continue;
				}
				default: {
					toCharArray[i] = (char) (c ^ 81 ^ 0xA8);
					continue;
				}
			}
		}
		available = true;
		// 3840 bytes is 960 stereo 16-bit frames (960 × 2 channels × 2 bytes), i.e. 20 ms of audio
		// at 48 kHz.
		bufferSize = 3840;
	};

	public AudioCapture() {
		final TextInputScreen[] worlds = GlobalState.getWorlds();
		format = new AudioFormat(48000, 16, 2, true, true);
		lineInfo = new DataLine.Info(TargetDataLine.class, format);
		levelMeter = new LevelMeter();
		codec = AudioCodec.forFormat(format);
		capturing = true;
		timestamp = 0;
		enabled = true;
		lastRead = 0;

		try {
			// An unsupported format makes the constructor return here, leaving line null and
			// available unchanged.
			if (!AudioSystem.isLineSupported(lineInfo)) {
				return;
			}

			line = (TargetDataLine) AudioSystem.getLine(lineInfo);
			line.open();
			line.start();
		} catch (Exception x) {
			// On failure, a line that was already obtained is closed before capture is marked
			// unavailable and the error is logged.
			try {
				if (line != null) {
					line.close();
				}
			} catch (Exception e) {
				throw (e);
			}
			available = false;
			Colors.getLogger(0x3BA).error(errorMessage);
			x.printStackTrace();
		}
		try {
			if (worlds != null) {
				TextInputScreen.setStrings(new String[3]);
			}
		} catch (Exception e) {
			throw (e);
		}
	}

	public void setCapturing(boolean enable) {
		GlobalState.getWorlds();
		try {
			// Only a change from capturing to not capturing touches the line, so repeated calls
			// with false do not stop or close it again.
			if (capturing && !enable) {
				line.stop();
				line.close();
			}
			capturing = enable;
			if (TextInputScreen.getStrings() == null) {
				GlobalState.setWorlds(new TextInputScreen[2]);
			}
		} catch (ParseException e) {
			throw wrapException(e);
		}
	}

	public boolean isCapturing() {
		return capturing;
	}

	@Override
	public void run() {
		TextInputScreen[] worlds = GlobalState.getWorlds();

		// The loop ends once setCapturing(false) clears capturing.
		while (isCapturing()) {
			processFrame();

			if (worlds != null) {
				break;
			}
		}
	}

	public void processFrame() {
		final TextInputScreen[] worlds = GlobalState.getWorlds();
		// Nothing is read until at least one full chunk is buffered; otherwise the method goes
		// straight to the sleep.
		if (line.available() >= bufferSize) {
			byte[] buffer = new byte[bufferSize];
			// The backlog threshold is ten chunks, 38400 bytes or about 200 ms of audio.
			if (line.available() > bufferSize * 10) {
				// Too much backlog: drain it, keeping only the latest chunk
				while (line.available() >= bufferSize) {
					line.read(buffer, 0, buffer.length);
					if (worlds != null) {
						return;
					}
					if (worlds != null) {
						break;
					}
				}
			} else {
				line.read(buffer, 0, buffer.length);
			}
			// One float per frame: 3840 bytes divided by the 4-byte stereo frame size gives 960
			// entries.
			float[] floats = new float[buffer.length / format.getFrameSize()];
			codec.decode(buffer, floats);

			// The meter's level is shifted up by 120 and clamped at zero, so a level of -130
			// becomes 0 and -60 becomes 60.
			int loudness = (int) levelMeter.getLevel(floats) + 120;
			if (loudness < 0) {
				loudness = 0;
			}
			try {
				GlobalState.micLevel = loudness;
			} catch (ParseException e) {
				throw wrapException(e);
			}
			if (worlds == null) {
				return;
			}
		}

		try {
			// Pauses for about one frame's duration (960 samples at 48 kHz) before the next poll;
			// an interruption is printed and otherwise ignored.
			Thread.sleep(20);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			throw wrapException(e);
		}
	}

	/**
	 * Returns its argument unchanged, so throw wrapException(e) rethrows the same exception.
	 */
	private static <T extends Exception> T wrapException(final T cause) {
		return cause;
	}

}
