/*
 * Captures microphone audio on its own thread and sends it to the session as Opus packets. A
 * constructor opens a 48 kHz 16-bit stereo capture line, either from the default system or from a
 * given mixer. run then loops over captureAndProcess while the session stays connected and ready
 * and lists this server's id among its voice ids. Each pass reads one 3840-byte frame, publishes
 * its level to GlobalState.micLevel and, if the detection mode allows, fades in a new burst,
 * encodes the frame and writes it to the session channel. Failures or turned-off settings clear
 * running, which ends the loop.
 */
package pelvoRio;

import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

public class VoiceCaptureThread extends Thread
{
    // ── Constants ──────────────────────────────────────────────────────────────
    public static final int SAMPLE_RATE       = 48000;
    public static final int FRAME_SIZE        = 960;    // Opus samples per channel per frame
                                                         // 960 samples @ 48kHz = 20ms
    public static final int CHANNELS          = 2;
    public static final int BYTES_PER_FRAME   = 4;      // 16-bit samples, two channels

    /**
     * One encoder is shared by all instances and created at class load for 48 kHz stereo VOIP; the
     * error-code buffer passed in is not read afterwards.
     */
    static PointerByReference opusEncoder = OpusNative.INSTANCE.opus_encoder_create(SAMPLE_RATE, CHANNELS, OpusNative.OPUS_APPLICATION_VOIP, IntBuffer.allocate(1));

    // ── Audio format ───────────────────────────────────────────────────────────
    AudioFormat monoFormat   = new AudioFormat(SAMPLE_RATE, 16, 1, true, true);

    /**
     * Holds one Opus frame of bytes, 960 stereo sample pairs of 4 bytes each; captureAndProcess
     * reads exactly this much per frame.
     */
    public static int    bufferSize = FRAME_SIZE * BYTES_PER_FRAME; // = 3840 bytes
    public static double gain       = 1.0;

    private TargetDataLine line;

    ClientSession connection;
    public  Mixer mixer;
    /**
     * Set only by the mixer constructor.
     */
    boolean mixerSelected = false;
    /**
     * Tells whether the last frame was sent; it is updated only while the session reports voice as
     * active.
     */
    boolean sending = false;



    AudioFormat    stereoFormat = new AudioFormat(SAMPLE_RATE, 16, CHANNELS, true, true);
    LevelMeter     levelMeter   = new LevelMeter();
    /**
     * Turns raw bytes into floats for the level meter, while packets are built from the raw bytes
     * directly.
     */
    AudioCodec     converter    = AudioCodec.forFormat(stereoFormat);

    DataLine.Info lineInfo     = new DataLine.Info(TargetDataLine.class, stereoFormat);

    /**
     * volatile so that a change made by another thread is seen by the run loop's next check.
     */
    volatile boolean running = true;
    long    timestamp     = 0;
    boolean sendEnabled   = true;
    /**
     * End of the voice-activation hangover; each frame above the threshold moves it to 250 ms past
     * that frame's time.
     */
    private long  silenceUntil              = 0;

    /**
     * Tells whether the previous frame was sent; a change from false to true triggers the fade-in.
     */
    boolean transmitting = false;

    public boolean isSending(){
        return this.sending;
    }
    public void setRunning(boolean newState){
        this.running = newState;
    }
    /**
     * Opens and starts a line on the system default mixer; if the format is unsupported or opening
     * fails, running is false and run exits at once. Only the exception path also turns off the
     * session's mic flag and logs.
     */
    public VoiceCaptureThread(ClientSession session)
    {
        connection = session;
        try {
            if (!AudioSystem.isLineSupported(lineInfo)) {
                running = false;
                return;
            }
            line = (TargetDataLine) AudioSystem.getLine(lineInfo);
            line.open();
            line.start();
        } catch (Exception ex) {
            if (this.line != null) this.line.close();
            running = false;
            session.setMicActive(false);
            Colors.getLogger(125).error(errorMessage);
            ex.printStackTrace();
        }
    }
    /**
     * Works like the default-line constructor but takes the line from the given mixer, and it sets
     * mixerSelected even when the line is unsupported.
     */
    public VoiceCaptureThread(ClientSession session, Mixer mixer)
    {
        connection = session;
        try {
            mixerSelected = true;
            if (!mixer.isLineSupported(lineInfo)) {
                running = false;
                return;
            }
            line = (TargetDataLine) mixer.getLine(lineInfo);
            line.open();
            line.start();
        } catch (Exception ex) {
            if (this.line != null) this.line.close();
            running = false;
            session.setMicActive(false);
            Colors.getLogger(125).error(errorMessage);
            ex.printStackTrace();
        }
    }

    /**
     * Passing false while running stops and closes the line; passing true only sets the flag and
     * reopens nothing.
     */
    public void setCapturing(boolean capturing) {
        if (running && !capturing) {
            this.line.stop();
            this.line.close();
        }
        this.running = capturing;
    }


    private static final String errorMessage = decode("");

    // Strings are stored XOR-scrambled with a rotating key.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 7)
            {
                case 0: key = 173; break;
                case 1: key = 125; break;
                case 2: key = 150; break;
                case 3: key = 123; break;
                case 4: key = 76; break;
                case 5: key = 169; break;
                default: key = 82; break;
            }
            chars[i] = (char) (chars[i] ^ (139 ^ key));
        }
        return new String(chars).intern();
    }


    public boolean getRunning()
    {
        return running;
    }


    @Override
    public void run()
    {
        // Each pass rechecks the session, and any failed condition clears running so the loop ends
        // instead of capturing.
        while(getRunning())
        {
            if (!connection.isConnected()) {
                this.setRunning(false);
                continue;
            }
            if (!connection.isReady()) {
                this.setRunning(false);
                continue;
            }
            if (!connection.getServer().hasState()) {
                this.setRunning(false);
                continue;
            }
            // Capture continues only while the server state's voice id entries include this
            // server's own id.
            if (!connection.getServer().getState().getVoiceIds().getEntries().contains(connection.getServer().getId()))
            {
                this.setRunning(false);
                continue;
            }
            captureAndProcess();
        }
    }

    public void captureAndProcess()
    {
        // If less than one full frame is waiting, it sleeps about one frame length (20 ms) and
        // lets run call again.
        if (line.available() < bufferSize)
        {
            try {Thread.sleep(20);} catch(InterruptedException e) {e.printStackTrace();}
            return;
        }

        // With 3840-byte frames, the drain starts once more than 38400 bytes (about 200 ms of
        // stereo audio at 192000 bytes per second) are queued.
        byte[] capturedSamples = new byte[bufferSize];

        // when the line has fallen far behind, drain it and keep only the newest frame
        if (line.available() > bufferSize * 10) {
            while (line.available() >= bufferSize) line.read(capturedSamples, 0, capturedSamples.length);
        } else {
            line.read(capturedSamples, 0, capturedSamples.length);
        }

        // Turning off either the mic or the sound setting ends the loop, and the frame just read
        // is dropped.
        if(!Settings.mic || !Settings.sound) {
            this.setRunning(false);
            return;
        }

        long now = System.currentTimeMillis();
        try
        {
            // One float per stereo frame: 3840 bytes / 4-byte frame size = 960 floats.
            float[] samples = new float[capturedSamples.length / stereoFormat.getFrameSize()];

            converter.decode(capturedSamples, samples);

            // The cast applies before the addition, so a meter value of -45.5 becomes -45 + 120 =
            // 75; results below 0 are clamped to 0.
            int level = (int) levelMeter.getLevel(samples) + 120;
            if (level < 0) {
                level = 0;
            }
            // transmitting is reset on every frame and set again only by a branch that sends, so
            // wasTransmitting tells whether this frame starts a new burst.
            boolean wasTransmitting = this.transmitting;
            transmitting = false;
            GlobalState.micLevel = level;
            boolean shouldTransmit = true;
            // When the session is not voice active, nothing is sent and sending keeps its previous
            // value.
            if (connection.isVoiceActive()) {
                // Mode 0 sends every frame, mode 1 sends only while pushToTalkKey's func_151470_d
                // returns true, and mode 2 sends by level with a hangover.
                switch (Settings.detection_type)
                {
                    case 0:
                        if (!wasTransmitting)
                            this.applyFadeIn(capturedSamples);
                        transmitting = true;
                        connection.getChannel().writeAndFlush(new ByteArrayPacket(this.encodeFrame(capturedSamples)));
                        break;

                    case 1:
                        if (Colors.pushToTalkKey.func_151470_d()) {
                            if (!wasTransmitting)
                                this.applyFadeIn(capturedSamples);
                            transmitting = true;
                            connection.getChannel().writeAndFlush(new ByteArrayPacket(this.encodeFrame(capturedSamples)));
                        } else {
                            shouldTransmit = false;
                        }
                        break;

                    case 2:
                        // For example, a loud frame at t=1000 ms keeps quieter frames sending
                        // until t=1250 ms.
                        if (level > Settings.voice_detection_level || silenceUntil > now) {
                            if (level > Settings.voice_detection_level) {
                                silenceUntil = now + 250L;
                            }
                            if (!wasTransmitting)
                                this.applyFadeIn(capturedSamples);
                            transmitting = true;
                            connection.getChannel().writeAndFlush(new ByteArrayPacket(this.encodeFrame(capturedSamples)));
                        } else {
                            shouldTransmit = false;
                        }
                        break;
                }
                this.sending = shouldTransmit;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any decode, encode or send failure stops and closes the line and ends the loop.
            this.setCapturing(false);
        }
    }

    /**
     * Ramps the first 300 16-bit values (150 stereo frames) linearly up from silence: value i is
     * scaled by i/300, so index 0 becomes 0 and index 150 becomes half its value.
     */
    private void applyFadeIn(byte[] samples)
    {
        int fadeSamples = 300;
        // 16-bit big-endian samples, each scaled as a whole
        for (int i = 0; i < samples.length / 2 && i < fadeSamples; i++) {
            // The multiply happens in int before the divide, so even -32768 * 299 fits, and the
            // division truncates toward zero.
            short sample = (short) ((short) (samples[2 * i] << 8 | samples[2 * i + 1] & 255) * i / fadeSamples);
            samples[2 * i] = (byte) (sample >> 8);
            samples[2 * i + 1] = (byte) sample;
        }
    }

    /**
     * Rebuilds big-endian 16-bit samples into a ShortBuffer, then Opus-encodes FRAME_SIZE samples
     * per channel with the shared encoder.
     */
    private byte[] encodeFrame(byte[] stereoBytes)
    {
        ShortBuffer shortBuf = ShortBuffer.allocate(stereoBytes.length / 2);
        for (int idx = 0; idx < stereoBytes.length; idx += 2)
        {
            int loByte = stereoBytes[idx + 1] & 255;
            int hiByte = stereoBytes[idx] & 255;
            short sample = (short)(hiByte << 8 | loByte);
            shortBuf.put(sample);
        }
        // flip sets the limit to the samples written and the position to zero, so the encoder
        // reads the whole frame from the start.
        shortBuf.flip();
        ByteBuffer encoded = ByteBuffer.allocate(1 * 1024 * 1024);

        // opus_encode returns the encoded byte count, and the buffer's position is still zero, so
        // get copies exactly the encoded bytes.
        int size = OpusNative.INSTANCE.opus_encode(opusEncoder, shortBuf, FRAME_SIZE, encoded, encoded.capacity());

        byte[] out = new byte[size];
        encoded.get(out);
        return out;
    }
}
