package pelvoRio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import io.netty.channel.embedded.EmbeddedChannel;
import modserver.ModServer;

// The AES name (AesCipher table entry 0) and Packet's charset name (Packet table entry 3) are hidden: these tests use
// packets without strings and run the link as it is before the key exchange, where it stops here.
public class PacketLinkTest {
	public static class Listener {
		PacketReceivedEvent received;
		SessionDeactivatedEvent deactivated;
		final CountDownLatch failed = new CountDownLatch(1);

		@EventHandler
		public void onPacket(PacketReceivedEvent event) {
			received = event;
		}

		@EventHandler
		public void onDeactivated(SessionDeactivatedEvent event) {
			deactivated = event;
		}

		@EventHandler
		public void onConnectFailed(ConnectFailedEvent event) {
			failed.countDown();
		}
	}

	private static EmbeddedChannel channel(ClientSession session) {
		EmbeddedChannel channel = new EmbeddedChannel();
		new ChannelInit(session, session).addHandlers(channel.pipeline());
		return channel;
	}

	// what the client's outbound side writes, its inbound side reads back, as ChannelInit chains them
	private static void loop(EmbeddedChannel channel, Packet packet) {
		channel.writeOutbound(packet);
		for (Object bytes; (bytes = channel.readOutbound()) != null;)
			channel.writeInbound(bytes);
	}

	// waits for the client's channel to be gone, so that its last events are posted before the next test registers
	private static void awaitClosed(ClientSession session) throws InterruptedException {
		for (int i = 0; i < 100 && session.isConnected(); i++)
			Thread.sleep(50);
	}

	private static ModServer server() throws Exception {
		File key = File.createTempFile("server", ".pub");
		key.deleteOnExit();
		System.setProperty("pelvoRio.serverKey", key.getPath());
		return new ModServer();
	}

	@Test
	public void packetRoundTrips() {
		Listener listener = new Listener();
		EventBus.register(listener);
		ClientSession session = new ClientSession();
		loop(channel(session), new ByteArrayIntPacket(new byte[] { 1, 2, 3 }, 42));
		EventBus.unregister(listener);
		ByteArrayIntPacket read = (ByteArrayIntPacket) listener.received.getModule();
		assertArrayEquals(new byte[] { 1, 2, 3 }, read.getPayload());
		assertEquals(42, read.getId());
		assertSame(session, listener.received.getScreen());
	}

	@Test
	public void dispatcherTurnsAckIntoDeactivatedSession() {
		Listener listener = new Listener();
		EventBus.register(listener);
		ClientSession session = new ClientSession();
		loop(channel(session), new DeactivatePacket());
		EventBus.unregister(listener);
		assertFalse(session.isEnabled());
		assertSame(session, listener.deactivated.getSession());
	}

	// a status and a voice entry for a player the client has not been told of: the status is dropped, the entry goes in
	@Test
	public void dispatcherTakesPacketsForAnUnknownPlayer() throws Exception {
		ClientSession session = new ClientSession();
		PartyMember member = new PartyMember(session, "", 0, 5);
		session.setMember(member);
		member.setState(new ProfileData("", 1, new ArrayList<>()));
		PacketDispatcher dispatcher = new PacketDispatcher();
		dispatcher.handlePacket(new PacketReceivedEvent(new MemberStatusPacket(), session));
		dispatcher.handlePacket(new PacketReceivedEvent(new IntPacket(9), session));
		assertTrue(member.getState().getVoiceIds().getEntries().contains(9));
	}

	// the client reads the key the server at this machine published and connects; its key step then needs the AES name
	@Test
	public void handshakeStopsAtTheAesName() throws Exception {
		ModServer server = server();
		int port = server.start("localhost", 0);
		ClientSession session = new ClientSession();
		try {
			session.connect("localhost", port);
			for (int i = 0; i < 100 && server.log.size() < 2; i++)
				Thread.sleep(50);
			assertTrue(server.log.toString(), server.log.get(1).startsWith("client connected"));
			assertNotNull(session.getChannel());
			Thread.sleep(200);
			assertFalse(AesCipher.isReady());
			assertTrue(server.received.isEmpty());
		} finally {
			server.stop();
			awaitClosed(session);
		}
	}

	@Test
	public void connectWithTheServerDownPostsConnectFailedEvent() throws Exception {
		ModServer server = server();
		int port = server.start("localhost", 0);
		server.stop();
		Listener listener = new Listener();
		EventBus.register(listener);
		ClientSession session = new ClientSession();
		session.connect("localhost", port);
		assertTrue(listener.failed.await(5, TimeUnit.SECONDS));
		awaitClosed(session);
		EventBus.unregister(listener);
	}
}
