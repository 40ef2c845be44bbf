// Stand-in for the game's client: the one instance the host's loop creates, holding the player, world, screen, HUD and renderers.
package net.minecraft.client;

import java.net.Proxy;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.ClasspathResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;
import net.minecraftforge.client.GuiIngameForge;

public class Minecraft {
	private static Minecraft instance;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public final GameSettings field_71474_y = new GameSettings();
	private final IResourceManager resourceManager = new ClasspathResourceManager();
	public final TextureManager field_71446_o = new TextureManager(resourceManager);
	public final FontRenderer field_71466_p = new FontRenderer();
	private final RenderManager renderManager = new RenderManager();
	public final GuiIngame field_71456_v;
	public GuiScreen field_71462_r;
	public World field_71441_e;
	public EntityPlayerSP field_71439_g;
	private ServerData currentServer;
	private int debugFPS, frames;
	private long fpsSecond = System.currentTimeMillis();

	public Minecraft() {
		instance = this;
		field_71456_v = new GuiIngameForge(this);
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public static long func_71386_F() {
		return System.currentTimeMillis();
	}

	// Joins a multiplayer server: the world, the player and its connection, and the server's entry.
	public void joinWorld(World world, EntityPlayerSP player, ServerData server) {
		field_71441_e = world;
		field_71439_g = player;
		currentServer = server;
	}

	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(this);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}

	// Counts a rendered frame; the frames of the last whole second are the debug FPS.
	public void frameRendered() {
		frames++;
		long now = System.currentTimeMillis();
		if (now - fpsSecond >= 1000) {
			debugFPS = frames;
			frames = 0;
			fpsSecond = now;
		}
	}

	public int func_175610_ah() {
		return debugFPS;
	}

	public float func_184121_ak() {
		return 0.0F;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public IResourceManager func_110442_L() {
		return resourceManager;
	}

	public Proxy func_110437_J() {
		return Proxy.NO_PROXY;
	}

	public ServerData func_147104_D() {
		return currentServer;
	}

	public NetHandlerPlayClient func_147114_u() {
		return field_71439_g == null ? null : field_71439_g.field_71174_a;
	}

	public boolean func_71356_B() {
		return false;
	}

	public boolean func_71387_A() {
		return false;
	}

	public boolean func_152349_b() {
		return false;
	}

	public String func_175600_c() {
		return "stand-in";
	}
}
