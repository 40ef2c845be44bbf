package pelvoRio;

import java.awt.Desktop;
import java.net.URI;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent;

// The mod's start: the loader creates it and calls init.
@Mod(modid = "pelvorio")
public class MainModule {
	private static MainModule instance;
	private CrosshairOverlay module;
	private String name;
	private KeyBinding menuKey;
	private KeyBinding hudEditKey;

	public static MainModule getInstance() {
		return instance;
	}

	public static void log(String message) {
		System.out.println(message);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		instance = this;
		createModule();
		SettingsManager.readSettings(this);
		menuKey = new KeyBinding("", Keyboard.KEY_RSHIFT, "");
		ClientRegistry.registerKeyBinding(menuKey);
		hudEditKey = new KeyBinding("", Keyboard.KEY_RCONTROL, "");
		ClientRegistry.registerKeyBinding(hudEditKey);
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(module);
		MinecraftForge.EVENT_BUS.register(new CpsCounter());
		MinecraftForge.EVENT_BUS.register(new ComboTracker());
		MinecraftForge.EVENT_BUS.register(new HudRenderer());
		try {
			ModuleConfig.loadIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTPrimed.class, new TntTimerRenderer(Minecraft.func_71410_x().func_175598_ae()));
		RuntimeInit.connect(Colors.getSession());
	}

	@SubscribeEvent
	public void onClientTick(ClientTickEvent event) {
		if (menuKey.func_151468_f()) {
			Minecraft.func_71410_x().func_147108_a(new ScreenMenu());
		}
		if (hudEditKey.func_151468_f()) {
			Minecraft.func_71410_x().func_147108_a(new HudEditScreen());
		}
	}

	public void createModule() {
		module = new CrosshairOverlay();
	}

	public CrosshairOverlay getModule() {
		return module;
	}

	public CrosshairOverlay getCrosshairOverlay() {
		return module;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void openUrl(String url) {
		try {
			Desktop.getDesktop().browse(new URI(url));
		} catch (Exception e) {
			log(url);
		}
	}
}
