package pelvoRio;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent;

// Draws the HUD modules (ClientState.elements()) and the keystrokes over the game; follows the keys, the reach of each hit and the ping
public class HudRenderer {
	private static final List<KeyDisplay> keys = new ArrayList<>();

	public HudRenderer() {
		loadKeys();
	}

	// Builds the keystrokes (forward above left, back, right) in the top right corner, in the settings' key colour
	public static void loadKeys() {
		Minecraft mc = Minecraft.func_71410_x();
		GameSettings settings = mc.field_71474_y;
		KeyDisplay.loadMovementKeys();
		float size = 26 * Settings.key_multiplicator;
		float x = new ScaledResolution(mc).func_78326_a() - 3 * size - 2, y = 2;
		Color text = new Color(ClientState.parseColor(Settings.key_color_text));
		boolean rainbow = Settings.key_color_text == 11;
		keys.clear();
		keys.add(new KeyDisplay(settings.field_74351_w, x + size, y, Color.BLACK, text, false, rainbow));
		keys.add(new KeyDisplay(settings.field_74370_x, x, y + size, Color.BLACK, text, false, rainbow));
		keys.add(new KeyDisplay(settings.field_74368_y, x + size, y + size, Color.BLACK, text, false, rainbow));
		keys.add(new KeyDisplay(settings.field_74366_z, x + 2 * size, y + size, Color.BLACK, text, false, rainbow));
	}

	@SubscribeEvent
	public void onClientTick(ClientTickEvent event) {
		for (KeyDisplay key : keys) {
			if (key.getKeyBinding().func_151470_d())
				key.press();
			else
				key.release();
		}
		if (Minecraft.func_71410_x().func_147104_D() != null)
			ClientState.tracker.pingIfDue();
	}

	// The reach of a hit: the distance from the player to the entity hit
	@SubscribeEvent
	public void onAttackEntity(AttackEntityEvent event) {
		Entity player = event.getEntityPlayer(), target = event.getTarget();
		double dx = target.field_70165_t - player.field_70165_t, dy = target.field_70163_u - player.field_70163_u, dz = target.field_70161_v - player.field_70161_v;
		Colors.targetValue = Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
		if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		for (HudElement module : ClientState.elements())
			module.init(mc, mc.field_71466_p);
		if (Settings.key_isActivated)
			for (KeyDisplay key : keys)
				key.render(mc.field_71466_p);
	}
}
