// Stand-in for the game's entry point: starts the stand-in game and its mod loader, then runs the game loop from commands on stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerAddress;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.network.play.server.SPacketUpdateScore;
import net.minecraft.scoreboard.IScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import pelvoRio.ClientHooks;

public class Main {
	private static final String MOD_DESCRIPTOR = "L" + Mod.class.getName().replace('.', '/') + ";";
	private static Minecraft mc;
	private static EntityPlayer opponent;
	private static final List<Integer> tappedKeys = new ArrayList<>();
	private static int mouseX, mouseY, chatShown;
	private static StringBuilder out;
	// The boss bar the server shows (none when null), and the overworld (the stand-in's one world serves client and server)
	private static String bossBar;
	private static WorldServer overworld;

	public static void main(String[] args) throws IOException {
		System.out.print(start());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().equals("quit"))
				break;
			System.out.print(command(line));
			System.out.flush();
		}
		System.exit(0);
	}

	// Creates the game in a multiplayer world (server from -Dgame.server, default localhost), then loads and starts the @Mod classes; once a run.
	public static String start() {
		if (mc != null)
			return "";
		out = new StringBuilder();
		mc = new Minecraft();
		try {
			ServerData server = new ServerData("Server", System.getProperty("game.server", "localhost"), false);
			ServerAddress address = ServerAddress.func_78860_a(server.field_78845_b);
			NetHandlerPlayClient connection = new NetHandlerPlayClient(InetAddress.getByName(address.func_78861_a()), address.func_78864_b());
			EntityPlayerSP player = new EntityPlayerSP(connection);
			player.setName("Player");
			opponent = new AbstractClientPlayer();
			opponent.setName("Opponent");
			// the patched game gives the overworld the mod's sky (CielWorldProvider)
			WorldServer world = overworld = new WorldServer(new pelvoRio.CielWorldProvider());
			world.spawnEntity(player);
			world.spawnEntity(opponent);
			for (EntityPlayer p : new EntityPlayer[] {player, opponent})
				connection.players.add(new NetworkPlayerInfo(new GameProfile(p.func_110124_au(), p.func_70005_c_()), 50));
			mc.joinWorld(world, player, server);
			for (Class<?> c : findMods()) {
				print("mod: " + c.getName());
				Object mod = c.getDeclaredConstructor().newInstance();
				fire(mod, new FMLPreInitializationEvent());
				fire(mod, new FMLInitializationEvent());
			}
		} catch (Throwable e) {
			error(e);
		}
		return flush();
	}

	// Runs one command line and returns what it printed.
	public static String command(String line) {
		GuiScreen screen = mc.field_71462_r;
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
			case "tick":
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					tick();
				print("ticked");
				break;
			case "frame":
				frame();
				break;
			case "key":
				key(Integer.parseInt(a[1]));
				break;
			case "type":
				if (mc.field_71462_r == null)
					print("no screen open");
				else
					for (char c : line.trim().substring(4).trim().toCharArray())
						mc.field_71462_r.handleKeyboardInput(c, 0);
				break;
			case "click":
			case "release":
				mouse(Integer.parseInt(a[1]), Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0, a[0].equals("click"), 0);
				break;
			case "scroll":
				mouse(mouseX, mouseY, -1, false, Integer.parseInt(a[1]));
				break;
			case "attack":
				post(new AttackEntityEvent(mc.field_71439_g, opponent));
				print("attacked " + opponent.func_70005_c_());
				// the server answers a hit with the target's hurt status (2), which the patched game hands to the mod's hook
				ClientHooks.hookEntityStatus((byte) 2, opponent.func_145782_y());
				break;
			case "open":
				mc.func_147108_a((GuiScreen) Class.forName(a[1]).getDeclaredConstructor().newInstance());
				break;
			case "close":
				mc.func_147108_a(null);
				break;
			case "hold":
			case "up":
				setKey(Integer.parseInt(a[1]), a[0].equals("hold"));
				print("key " + a[1] + (a[0].equals("hold") ? " held" : " up"));
				break;
			case "display":
				// the server shows an objective in the player list, the sidebar or below the names
				mc.field_71441_e.func_96441_U().func_96530_a(java.util.Arrays.asList("list", "sidebar", "belowName").indexOf(a[1]), objective(a[2]));
				break;
			case "score":
				// a score from the server: the game sets it, then the patched game hands the packet to the mod
				mc.field_71441_e.func_96441_U().func_96529_a(a[1], objective(a[2])).setScorePoints(Integer.parseInt(a[3]));
				ClientHooks.onScorePacket(new SPacketUpdateScore(a[1], a[2], Integer.parseInt(a[3])));
				break;
			case "title":
				// a subtitle from the server, handed to the mod, then shown
				SPacketTitle title = new SPacketTitle(SPacketTitle.Type.SUBTITLE, new TextComponentString(line.trim().substring(5).trim()));
				ClientHooks.onTitlePacket(title);
				print("subtitle: " + title.func_179805_b().func_150254_d());
				break;
			case "boss":
				bossBar = a.length > 1 ? line.trim().substring(4).trim() : null;
				break;
			case "chunk":
				chunk(Integer.parseInt(a[1]));
				break;
			case "portal":
				portal();
				break;
			case "tnt":
				EntityTNTPrimed tnt = new EntityTNTPrimed();
				tnt.field_70165_t = mc.field_71439_g.field_70165_t + 3;
				tnt.field_70163_u = mc.field_71439_g.field_70163_u;
				tnt.field_70161_v = mc.field_71439_g.field_70161_v;
				mc.field_71441_e.spawnEntity(tnt);
				print("tnt lit");
				break;
			case "servers":
				// the patched game's multiplayer screen builds the mod's list in place of its own; building it loads it
				ServerList servers = new pelvoRio.ServerListLoader(mc);
				for (int i = 0; i < servers.func_78856_c(); i++)
					print(servers.func_78850_a(i).field_78847_a + " " + servers.func_78850_a(i).field_78845_b);
				print(servers.func_78856_c() + " servers");
				break;
			default:
				print("unknown command");
			}
		} catch (Throwable e) {
			error(e);
		}
		if (mc.field_71462_r != screen)
			print("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getName()));
		for (String sent : mc.field_71439_g.sentMessages)
			print("sent: " + sent);
		mc.field_71439_g.sentMessages.clear();
		List<ITextComponent> chat = mc.field_71456_v.func_146158_b().lines;
		for (; chatShown < chat.size(); chatShown++)
			print("chat: " + chat.get(chatShown).func_150254_d());
		return flush();
	}

	// One client tick: the tick event, the open screen's update; a key tapped before it is let go after it.
	private static void tick() throws IOException {
		post(new TickEvent.ClientTickEvent());
		if (mc.field_71462_r != null)
			mc.field_71462_r.func_73876_c();
		// the player moves with the keys; the patched game asks the mod's toggle sprint whether the sprint key counts, and
		// below which forward input a sprint stops
		EntityPlayerSP player = mc.field_71439_g;
		player.field_71158_b.field_78900_b = (mc.field_71474_y.field_74351_w.func_151470_d() ? 1.0F : 0.0F) - (mc.field_71474_y.field_74368_y.func_151470_d() ? 1.0F : 0.0F);
		if (ClientHooks.shouldSprint(mc.field_71474_y.field_151444_V.func_151470_d() && player.field_71158_b.field_78900_b >= 0.8F))
			player.func_70031_b(true);
		else if (player.isSprinting() && (player.field_71158_b.field_78900_b < ClientHooks.getSprintThreshold(0.8) || player.field_70123_F))
			player.func_70031_b(false);
		// the world's clock runs unless the mod holds the sky time
		if (ClientHooks.isWorldTimeRunning())
			mc.field_71441_e.setWorldTime(mc.field_71441_e.getWorldTime() + 1);
		for (int code : tappedKeys)
			setKey(code, false);
		tappedKeys.clear();
	}

	// A key held or let go: the keyboard's state and the key bindings on it.
	private static void setKey(int code, boolean down) {
		Keyboard.setKeyDown(code, down);
		KeyBinding.setKeyState(code, down);
	}

	// The server's objective of that name, made on first use.
	private static ScoreObjective objective(String name) {
		Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
		ScoreObjective objective = scoreboard.getObjective(name);
		return objective != null ? objective : scoreboard.addObjective(name, IScoreCriteria.EnumRenderType.INTEGER);
	}

	// One frame: the camera (the mod may turn it), the sky, the world's entities through their renderers (the own player
	// only seen from outside), then the open screen, or else the HUD with its overlay events; then prints what was drawn.
	private static void frame() {
		ScaledResolution res = new ScaledResolution(mc);
		try {
			ClientHooks.setFrontView();
			WorldProvider sky = mc.field_71441_e.field_73011_w;
			Gui.frameLog.add(String.format("sky %.3f", sky.func_76563_a(sky.getWorldTime(), mc.func_184121_ak())));
			for (Entity e : mc.field_71441_e.getEntities())
				if (e != mc.field_71439_g || mc.field_71474_y.field_74320_O != 0)
					mc.func_175598_ae().func_188391_a(e, e.field_70165_t - mc.field_71439_g.field_70165_t, e.field_70163_u - mc.field_71439_g.field_70163_u, e.field_70161_v - mc.field_71439_g.field_70161_v, e.field_70177_z, mc.func_184121_ak(), false);
			if (mc.field_71462_r != null)
				mc.field_71462_r.func_73863_a(mouseX, mouseY, mc.func_184121_ak());
			else {
				post(new RenderGameOverlayEvent.Pre(res, ElementType.ALL));
				if (GuiIngameForge.renderCrosshairs) {
					post(new RenderGameOverlayEvent.Pre(res, ElementType.CROSSHAIRS));
					post(new RenderGameOverlayEvent.Post(res, ElementType.CROSSHAIRS));
				}
				// the boss bar, if the mod lets it show
				if (ClientHooks.hookBossInfo(bossBar != null)) {
					mc.field_71466_p.func_175063_a(bossBar, (res.func_78326_a() - mc.field_71466_p.func_78256_a(bossBar)) / 2, 3, 0xffffffff);
					Gui.func_73734_a(res.func_78326_a() / 2 - 91, 12, res.func_78326_a() / 2 + 91, 17, 0xffff00ff);
				}
				List<ITextComponent> chat = mc.field_71456_v.func_146158_b().lines;
				for (int i = 0; i < Math.min(10, chat.size()); i++)
					mc.field_71466_p.func_175063_a(chat.get(chat.size() - 1 - i).func_150254_d(), 2, res.func_78328_b() - 48 - i * 9, 0xffffffff);
				post(new RenderGameOverlayEvent.Pre(res, ElementType.TEXT));
				post(new RenderGameOverlayEvent.Post(res, ElementType.TEXT));
				// the sidebar objective, drawn by the mod where the patched game would draw it; then the player list
				ScoreObjective sidebar = mc.field_71441_e.func_96441_U().func_96539_a(1);
				if (sidebar != null)
					pelvoRio.Colors.getInstance().renderScoreboard(sidebar, res);
				mc.field_71456_v.renderPlayerList(mc, res.func_78326_a());
				post(new RenderGameOverlayEvent.Post(res, ElementType.ALL));
			}
			mc.frameRendered();
		} finally {
			for (String item : Gui.frameLog)
				print(item);
			print("frame end (" + Gui.frameLog.size() + " drawn)");
			Gui.frameLog.clear();
		}
	}

	// A key goes down (and up after the next tick): the open screen gets it, or else the key bindings on it.
	private static void key(int code) throws IOException {
		Keyboard.setKeyDown(code, true);
		tappedKeys.add(code);
		if (mc.field_71462_r != null) {
			String name = Keyboard.getKeyName(code);
			mc.field_71462_r.handleKeyboardInput(code == 57 ? ' ' : name.length() == 1 ? Character.toLowerCase(name.charAt(0)) : '\0', code);
		} else {
			KeyBinding.setKeyState(code, true);
			print("key " + code + " down");
		}
	}

	// A full chunk from the server with the sections of the mask (block data, block light, and sky light where the world has
	// a sky, then the biomes): the patched game lets the mod read it, or reads it itself asking the mod about sky light.
	private static void chunk(int mask) {
		World world = mc.field_71441_e;
		PacketBuffer data = new PacketBuffer(Unpooled.buffer());
		for (int i = 0; i < 16; i++)
			if ((mask & 1 << i) != 0)
				data.writeVarInt(0).writeBytes(new byte[world.field_73011_w.func_177495_o() ? 2048 : 4096]);
		data.writeBytes(new byte[256]);
		if (ClientHooks.hookChunk(data, mask, true, new Chunk(world))) {
			for (int i = 0; i < 16; i++)
				if ((mask & 1 << i) != 0) {
					ExtendedBlockStorage section = new ExtendedBlockStorage(i << 4, ClientHooks.hasSkyLight(i, world));
					section.func_186049_g().func_186010_a(data);
					data.readBytes(section.func_76661_k().func_177481_a());
					if (ClientHooks.readsSkyLight(world))
						data.readBytes(section.func_76671_l().func_177481_a());
				}
			data.readBytes(new byte[256]);
			print("chunk read by the game, " + data.readableBytes() + " bytes left");
		} else
			print("chunk read by the mod, " + data.readableBytes() + " bytes left");
	}

	// Through a portal: to the mod's dimension, or back to the overworld. The patched server's teleporter places the player
	// with the mod's hook; the client changes world, keeping its scoreboard.
	private static void portal() {
		EntityPlayerSP player = mc.field_71439_g;
		World from = mc.field_71441_e;
		WorldServer to = from == overworld ? new WorldServer(new pelvoRio.ModWorldProvider()) : overworld;
		from.getEntities().remove(player);
		to.spawnEntity(player);
		to.setScoreboard(from.func_96441_U());
		ClientHooks.hookTeleporter(to, player, player.field_70177_z, new Teleporter(to));
		mc.joinWorld(to, player, mc.func_147104_D());
		BlockPos below = new BlockPos(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u) - 1, MathHelper.func_76128_c(player.field_70161_v));
		print("dimension " + to.field_73011_w.func_186058_p() + " at " + below.getX() + " " + (below.getY() + 1) + " " + below.getZ() + (to.getBlockState(below).getBlock() == Blocks.field_150343_Z ? " on obsidian" : ""));
	}

	// A mouse event at GUI position x, y: the mouse event, then the open screen's mouse input.
	private static void mouse(int x, int y, int button, boolean state, int wheel) throws IOException {
		ScaledResolution res = new ScaledResolution(mc);
		mouseX = x;
		mouseY = y;
		Mouse.setEvent(x * res.func_78325_e(), (res.func_78328_b() - 1 - y) * res.func_78325_e(), button, state, wheel);
		post(new MouseEvent(button, state));
		if (mc.field_71462_r != null)
			mc.field_71462_r.func_146274_d();
		else
			print("mouse " + (wheel != 0 ? "scrolled " + wheel : (state ? "down " : "up ") + button));
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	// Calls the mod's @Mod.EventHandler methods that take this loader event.
	private static void fire(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getDeclaredMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
				m.setAccessible(true);
				try {
					m.invoke(mod, event);
				} catch (InvocationTargetException e) {
					error(e.getCause());
				}
			}
	}

	// The classes annotated with @Mod, found on the class path (folders and jars) as a loader finds them.
	private static List<Class<?>> findMods() throws IOException, ClassNotFoundException {
		List<String> names = new ArrayList<>();
		List<String> entries = new ArrayList<>(java.util.Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
		// a launcher (such as Maven's) may load the game through its own class loader
		if (Main.class.getClassLoader() instanceof java.net.URLClassLoader)
			for (java.net.URL url : ((java.net.URLClassLoader) Main.class.getClassLoader()).getURLs())
				entries.add(new File(url.getPath()).getPath());
		for (String entry : entries) {
			Path root = Paths.get(entry);
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path f : (Iterable<Path>) files::iterator)
						if (f.toString().endsWith(".class") && isMod(Files.readAllBytes(f)))
							names.add(root.relativize(f).toString().replace(File.separatorChar, '/'));
				}
			} else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
				try (ZipFile jar = new ZipFile(entry)) {
					for (ZipEntry e : java.util.Collections.list(jar.entries()))
						if (e.getName().endsWith(".class"))
							try (InputStream in = jar.getInputStream(e)) {
								if (isMod(in.readAllBytes()))
									names.add(e.getName());
							}
				}
			}
		}
		List<Class<?>> mods = new ArrayList<>();
		for (String name : names) {
			Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Main.class.getClassLoader());
			if (c.isAnnotationPresent(Mod.class) && !mods.contains(c))
				mods.add(c);
		}
		return mods;
	}

	private static boolean isMod(byte[] classFile) {
		return new String(classFile, StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
	}

	private static void error(Throwable e) {
		for (Throwable t = e; t != null; t = t.getCause()) {
			print((t == e ? "error: " : "caused by: ") + t);
			int shown = 0;
			for (StackTraceElement at : t.getStackTrace())
				if (!at.getClassName().matches("(java\\.lang|jdk\\.internal)\\.reflect\\..*") && shown++ < 4)
					print("  at " + at);
		}
	}

	private static void print(String line) {
		out.append(line).append('\n');
	}

	private static String flush() {
		String s = out.toString();
		out.setLength(0);
		return s;
	}
}
