package pelvoRio;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class AudioStreamThread extends Thread {

	public static ConcurrentHashMap streams = new ConcurrentHashMap();
	AudioFormat format = new AudioFormat(VoiceCaptureThread.SAMPLE_RATE, 16, VoiceCaptureThread.CHANNELS, true, true);
	public static int bufferSize = 3840;
	int streamId;
	ArrayList<byte[]> pendingChunks = new ArrayList<>();
	long lastFlushTime = 0;
	long lastActiveTime = 0;
	SourceDataLine line = null;
	public boolean isRunning() {return running;}
	public void setRunning(boolean running) {this.running = running;}
	boolean running = true;
	int lastChunkLength = bufferSize;
	public boolean isActive() {
		return lastActiveTime + 150 > System.currentTimeMillis();
	}
	public void close() {
		if(line != null) line.close();
		setRunning(false);
		AudioStreamThread.streams.remove(getStreamId());
	}
	OpusDecoder decoder = new OpusDecoder();

	public AudioStreamThread(int streamId) {
		super();
		this.streamId = streamId;
	}

	public int getStreamId() {
		return streamId;
	}

	public void enqueue(byte[] data) {
		pendingChunks.add(data);
	}

	public void run() {
		TextInputScreen[] screens = AudioCodec.getSharedArray();
		try {
			DataLine.Info info = new DataLine.Info(SourceDataLine.class,
					format);
			line = (SourceDataLine) AudioSystem.getLine(info);
			line.open(format);
			line.start();

			while (isRunning()) {
				writeNextChunk();
				// playback only goes on while the shared codec buffers are unset
				if (screens != null)
					return;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			close();
		}
	}

	private void writeNextChunk() {
		byte[] chunk = null;
		if (pendingChunks.isEmpty()) {
			if (lastFlushTime + 200 < System.currentTimeMillis())
				line.flush();
			try {
				Thread.sleep(10);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
			return;
		}
		chunk = pendingChunks.get(0);
		pendingChunks.remove(chunk);
		// drops the backlog when playback falls too far behind
		if(pendingChunks.size() > 10) pendingChunks.clear();
		if (chunk == null)
			return;

		lastFlushTime = System.currentTimeMillis();
		lastActiveTime = System.currentTimeMillis();
		byte[] bytes = OpusDecoder.toBytes(1.0, decoder.decode(chunk));
		line.write(bytes, 0, bytes.length);
		lastChunkLength = bytes.length;
	}
	
}
