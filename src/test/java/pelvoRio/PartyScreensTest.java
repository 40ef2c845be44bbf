package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

// The party screens in the stand-in game, with the client's session on a channel of its own (ChannelInit's pipeline,
// not connected): packets come in through its handler as the server's would, what the client writes is recorded on
// the way out. Packets with strings then stop in Packet.writeString: the charset is Packet's hidden table entry 3.
public class PartyScreensTest {
	static final NioEventLoopGroup group = new NioEventLoopGroup(1);

	@BeforeClass
	public static void startGame() throws Exception {
		Main.start();
		Thread.sleep(300);
	}

	// the session logged out again, for the tests after these
	@AfterClass
	public static void logOut() {
		Colors.getSession().close();
		Main.command("close");
	}

	static GuiScreen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	static List<Object> link(ClientSession session) throws Exception {
		NioSocketChannel channel = new NioSocketChannel();
		group.register(channel).sync();
		new ChannelInit(session, session).initChannel(channel);
		List<Object> sent = new CopyOnWriteArrayList<>();
		channel.pipeline().addLast(new ChannelOutboundHandlerAdapter() {
			@Override
			public void write(ChannelHandlerContext context, Object message, ChannelPromise promise) {
				sent.add(message);
				context.write(message, promise);
			}
		});
		return sent;
	}

	static void receive(ClientSession session, Packet packet) throws Exception {
		session.getHandler().channelRead(null, new InboundPacket(packet));
	}

	static <T> T awaitSent(List<Object> sent, Class<T> type) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Object message : sent)
				if (type.isInstance(message))
					return type.cast(message);
			Thread.sleep(20);
		}
		throw new AssertionError("nothing sent of " + type.getSimpleName() + ": " + sent);
	}

	static void click(AnimatedSprite sprite) {
		Main.command("click " + (int) (sprite.getX() + sprite.getWidth() / 2) + " " + (int) (sprite.getY() + sprite.getHeight() / 2));
	}

	static void loggedInWithParty(ClientSession session, ProfileData party) throws Exception {
		receive(session, new ClientInfoRequestPacket());
		receive(session, new ResponsePacket(LoginStatus.ACCEPTED, "Me", 7, 1, ""));
		receive(session, new PartySyncPacket(party));
	}

	// (the party menu: the tile page's third tile's button)
	@Test
	public void loginFormFlashesAnEmptyFieldAndSendsAFilledOne() throws Exception {
		ClientSession session = Colors.getSession();
		List<Object> sent = link(session);
		receive(session, new ClientInfoRequestPacket());
		session.setMember(null);
		GameScreenTest.clickTile(GameScreenTest.open(), 3, 0);
		LoginScreen form = (LoginScreen) screen();
		Main.command("key 28");
		assertEquals(100F, form.usernameRect.targetOpacity, 0F);
		assertEquals(100F, form.passwordRect.targetOpacity, 0F);
		Main.command("click " + (form.usernameField.field_146209_f + 5) + " " + (form.usernameField.field_146210_g + 5));
		Main.command("type user");
		Main.command("click " + (form.passwordField.field_146209_f + 5) + " " + (form.passwordField.field_146210_g + 5));
		Main.command("type secret");
		assertEquals("******", form.passwordField.func_146179_b());
		click(form.loginButton);
		LoginPacket login = awaitSent(sent, LoginPacket.class);
		assertEquals("user", login.getUsername());
		assertEquals("secret", login.getPassword());
		assertEquals("", form.password);
	}

	@Test
	public void partyStateFromTheServerListsMembersWithRoleAndStatus() throws Exception {
		ClientSession session = Colors.getSession();
		link(session);
		PlayerInfo me = new PlayerInfo("Me", 7, PlayerRole.LEADER), mate = new PlayerInfo("Mate", 8, PlayerRole.MODO);
		loggedInWithParty(session, new ProfileData("party", 1, new ArrayList<>(Arrays.asList(me, mate))));
		GameScreenTest.clickTile(GameScreenTest.open(), 3, 0);
		String frame = Main.command("frame");
		for (String shown : new String[] {" Me\n", " Mate\n", " LEADER\n", " MODO\n", " OFFLINE\n"})
			assertTrue(shown + " in " + frame, frame.contains(shown));
	}

	@Test
	public void matchChatShowsAReceivedMessageAndSendsATypedOne() throws Exception {
		ClientSession session = Colors.getSession();
		List<Object> sent = link(session);
		PlayerInfo me = new PlayerInfo("Me", 7, PlayerRole.LEADER), rival = new PlayerInfo("Rival", 9, PlayerRole.LEADER);
		ProfileData party = new ProfileData("party", 1, new ArrayList<>(Arrays.asList(me)));
		MatchInfo match = new MatchInfo("Blue", "Red", me, rival);
		party.setMatch(match);
		loggedInWithParty(session, party);
		// the loading screen hands the match's teams over, then gives way to the party menu and its match button
		DataListPacket teams = new DataListPacket(new ArrayList<>(Arrays.asList(rival)), new ArrayList<>(Arrays.asList(me)), "match", match, true);
		Minecraft.func_71410_x().func_147108_a(new LoadingScreen(teams));
		for (int i = 0; i < 300 && screen() instanceof LoadingScreen; i++) {
			Main.command("frame");
			Thread.sleep(10);
		}
		assertSame(teams, party.getTeams());
		click(((MenuScreen) screen()).matchButton);
		MatchScreen chat = (MatchScreen) screen();
		Main.command("frame");
		float empty = chat.contentHeight;
		ChatMessage message = new ChatMessage();
		message.name = "good game";
		message.side = MessageSide.CLIENT;
		message.profile = rival;
		message.timestamp = System.currentTimeMillis();
		receive(session, new MatchMessagePacket(message));
		// the panel's text goes through the project's UnicodeFontRenderer, which the frame log does not record: the
		// message shows as the height it takes in the panel
		Main.command("frame");
		assertTrue(chat.contentHeight > empty);
		Main.command("type well played");
		click(chat.sendButton);
		assertEquals("well played", awaitSent(sent, SendMessagePacket.class).getText());
		assertFalse(chat.showError);
		// a head in the right-hand list, clicked, names its player in the game's chat
		String said = Main.command("click " + (int) (chat.field_146294_l - chat.sideWidth + 5 + 7.5F * chat.scale) + " " + (int) (5 + chat.rowHeight + 7.5F * chat.scale));
		assertTrue(said, said.contains("sent: " + ((PlayerInfo) chat.getLeftEntries().get(0)).getName() + "\n"));
	}

	// with no session, the match screen gives way at once rather than fail at its first frame
	@Test
	public void theMatchScreenWithoutASessionCloses() {
		Colors.getSession().setReady(false);
		Main.command("open " + MatchScreen.class.getName());
		assertEquals(null, screen());
	}
}
