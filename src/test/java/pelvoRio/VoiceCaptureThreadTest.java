package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

import io.netty.channel.socket.SocketChannel;
import sounddevice.MicrophoneLine;

public class VoiceCaptureThreadTest {

	@Test
	public void ownVoiceOnCapturesTheMicrophoneAndSendsOpusFrames() throws Exception {
		// the microphone hears a square wave at a tenth of full scale (-20 dBFS) for two seconds
		final AudioFormat format = new AudioFormat(48000, 16, 2, true, true);
		final byte[] sound = new byte[48000 * 2 * 4];
		for (int i = 0; i < sound.length; i += 2) {
			final short sample = (short) ((i / 4) % 2 == 0 ? 3276 : -3276);
			sound[i] = (byte) (sample >> 8);
			sound[i + 1] = (byte) sample;
		}
		final File wav = File.createTempFile("mic", ".wav");
		wav.deleteOnExit();
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(sound), format, sound.length / 4), AudioFileFormat.Type.WAVE, wav);
		System.setProperty(MicrophoneLine.FILE_PROPERTY, wav.getPath());

		final List<Object> sent = new ArrayList<>();
		final ClientSession session = new ClientSession();
		session.setConnection((SocketChannel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { SocketChannel.class }, (proxy, method, args) -> {
			if (method.getName().equals("writeAndFlush")) {
				synchronized (sent) {
					sent.add(args[0]);
				}
			}
			return null;
		}));
		session.setConnected(true);
		session.setReady(true);
		final PartyMember member = new PartyMember(session, "", 0, 5);
		session.setMember(member);
		member.setState(new ProfileData("", 1, new ArrayList<>()));
		session.getPlayers().put(5, new PlayerInfo());
		Settings.mic = true;
		Settings.detection_type = 0;

		new PacketDispatcher().handlePacket(new PacketReceivedEvent(new IntPacket(5), session));
		for (int i = 0; i < 100 && sent.size() < 5; i++) {
			Thread.sleep(20);
		}
		member.getWorker().setRunning(false);
		member.getWorker().join(1000);
		assertFalse(member.getWorker().isAlive());

		assertTrue(sent.size() >= 5);
		final OpusDecoder decoder = new OpusDecoder();
		synchronized (sent) {
			for (Object packet : sent) {
				assertEquals(960 * 2, decoder.decode(((ByteArrayPacket) packet).getPayload()).length);
			}
		}
		// the level meter read the microphone's -20 dBFS: level 100 of 120
		assertEquals(100, GlobalState.micLevel);
	}
}
