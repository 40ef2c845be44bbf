package pelvoRio;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ComboTracker
{
	public static int comboTargetId;
	public static int comboCount;
	static ArrayList<TimedValue> recentHits;
	static long lastHitTime;
	private static String currentLabel;
	private static final String[] strings;

	// Decodes the packed label strings, then resets the combo state
	static {
		String[] decoded = new String[3];
		int count = 0;
		setLabel(null);
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0006';
		int offset = -1;
		if (packed.isEmpty()) java.util.Arrays.fill(decoded, ""); else
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int key;
				switch (k % 7) {
					case 0:
						key = 238;
						break;
					case 1:
						key = 78;
						break;
					case 2:
						key = 52;
						break;
					case 3:
						key = 249;
						break;
					case 4:
						key = 170;
						break;
					case 5:
						key = 99;
						break;
					default:
						key = 173;
						break;
				}
				chars[k] = (char) (chars[k] ^ (43 ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) >= packedLength) {
				break;
			}
			chunkLength = packed.charAt(offset);
		}
		strings = decoded;
		comboTargetId = -1;
		comboCount = 0;
		recentHits = new ArrayList();
		lastHitTime = 0L;
	}

	@SubscribeEvent
	public void onAttackEntity(AttackEntityEvent event)
	{
		try
		{
			if (!Settings.combo) return;
		} 
		catch (ParseException e) {
			throw passThrough(e);
		}
		comboTargetId = event.getTarget().func_145782_y();
		lastHitTime = System.currentTimeMillis();
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Pre event)
	{ 
		String str = getLabel();
		try
		{
			if (!Settings.combo) return;
		} catch (ParseException e) 
		{
			throw passThrough(e);
		}
		List<TimedValue> toRemove = new ArrayList();
		long now = System.currentTimeMillis();
		ScaledResolution res = event.getResolution();

		if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT)
		{
			Iterator<TimedValue> iterator = recentHits.iterator();
			while (iterator.hasNext())
			{
				TimedValue hit = iterator.next();
				float age = (float)(System.currentTimeMillis() - hit.time);

				if (str != null) {
					// With a label set, the hit following the first one is dropped and nothing is drawn
					if (age != 1520.0F) {
						recentHits.remove(iterator.next());
					}
					return;
				}

				if (age >= 1520.0F) {
					toRemove.add(hit);
					continue;
				}

				if (age < 20.0F) continue;

				float animProgress = age / 40.0F;
				float yOffset = 20.0F - animProgress % 40.0F;

				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				GlStateManager.func_179147_l();
				GlStateManager.func_179120_a(770, 771, 1, 0);
				GlStateManager.func_179112_b(770, 771);

				float alpha = (20.0F - (float)absValue(20.0F - animProgress % 40.0F)) / 20.0F + 0.05F;
				Color anim = new Color(1.0F, 0.6666667F, 0.0F, (20.0F - (float)absValue(20.0F - animProgress % 40.0F)) / 20.0F);
				Minecraft.func_71410_x().field_71466_p.func_175065_a(strings[2] + hit.value + strings[1], res.func_78326_a() / 2 - Minecraft.func_71410_x().field_71466_p.func_78256_a(strings[2] + hit.value + strings[1]) / 2, res.func_78328_b() / 2 + yOffset, anim.getRGB(), true);

				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				GlStateManager.func_179147_l();
				GlStateManager.func_179120_a(770, 771, 1, 0);
				GlStateManager.func_179112_b(770, 771);
			}
		}
		for (TimedValue e : toRemove) {
			recentHits.remove(e);
		}
	}
	public static void resetIfTargetChanged(int id) { try
		{
		if (id != comboTargetId) { comboTargetId = -1; comboCount = 0;
		}
	} catch (ParseException e) { 
		throw passThrough(e);
	} }

	public static void registerHit(int targetId) {
		try {
			if (targetId != comboTargetId) {
				return;
			}
			if (comboTargetId == -1) return;
			if (lastHitTime + 300L <= System.currentTimeMillis()) return;
			comboCount += 1;
			if (comboCount <= 1) return;
			recentHits.add(new TimedValue(comboCount, System.currentTimeMillis()));
		} catch (ParseException e) {
			throw passThrough(e);
		}
	}

	public static void resetCount() {
		comboCount = 0;
	}
	public static double absValue(double x) { getLabel(); try { double result = x > 0.0D ? x : -x;
			if (RuntimeFlags.get() == null)
			{
				setLabel(strings[0]);
			}
			return result;
		}
		catch (ParseException e) {
			throw passThrough(e);
		} }

	public static void resetIfTargetSame(int targetId) { try {
			if (targetId == comboTargetId) { comboTargetId = -1; comboCount = 0;
			}
		} catch (ParseException e) {
			throw passThrough(e);
		} }

	public static void setLabel(String currentLabel) { ComboTracker.currentLabel = currentLabel; }

	public static String getLabel() {
		return currentLabel;
	}

	private static ParseException passThrough(ParseException paramParseException) { return paramParseException; }
}
