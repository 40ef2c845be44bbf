package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

// The hooks the patched game calls, as the stand-in game's loop calls them, and the cosmetics on the players it draws
public class GameHooksTest {
	static Minecraft mc;

	@BeforeClass
	public static void startGame() {
		Main.start();
		mc = Minecraft.func_71410_x();
	}

	@Test
	public void toggleSprintDecidesTheSprintEachTickAndTheSprintKeyWorksWithoutIt() {
		EntityPlayerSP player = mc.field_71439_g;
		Settings.toggleSprint_isActivated = false;
		GameScreenTest.clickTile(GameScreenTest.open(), 2, -1);
		Main.command("close");
		Main.command("hold 17");
		Main.command("tick");
		assertTrue(player.isSprinting());
		Main.command("up 17");
		Main.command("tick");
		assertFalse(player.isSprinting());
		Settings.toggleSprint_isActivated = false;
		Main.command("hold 17");
		Main.command("tick");
		assertFalse(player.isSprinting());
		Main.command("hold 29");
		Main.command("tick");
		assertTrue(player.isSprinting());
		Main.command("up 29");
		Main.command("up 17");
		Main.command("tick");
		assertFalse(player.isSprinting());
	}

	@Test
	public void theFrontViewKeyTurnsTheView() {
		Main.command("close");
		mc.field_71474_y.field_74320_O = 2;
		Main.command("frame");
		assertEquals(2, mc.field_71474_y.field_74320_O);
		Main.command("hold 19");
		Main.command("frame");
		Main.command("up 19");
		assertEquals(0, mc.field_71474_y.field_74320_O);
	}

	@Test
	public void theBossBarHidesWhenItsCardSaysSo() {
		Settings.show_bossbar = true;
		Main.command("boss Wither");
		Main.command("close");
		assertTrue(Main.command("frame").contains("Wither"));
		assertTrue(ModMenuScreenTest.flips(ModMenuScreen.class, 4, 0, () -> Settings.show_bossbar));
		Main.command("close");
		assertFalse(Main.command("frame").contains("Wither"));
		Main.command("boss");
		Settings.show_bossbar = true;
	}

	@Test
	public void theSkyFollowsTheGamesClockUntilTheSliderSetsItsTime() {
		Main.command("close");
		World world = mc.field_71441_e;
		world.setWorldTime(12000);
		Settings.ciel_isActivated = false;
		Settings.time = 18000;
		Main.command("tick");
		assertEquals(12001, world.getWorldTime());
		assertTrue(Main.command("frame").contains("sky 0.250"));
		// dawn on the slider: the sun where the game puts it at dawn, and the clock holds
		Settings.ciel_isActivated = true;
		Settings.time = 24000;
		Main.command("tick");
		assertEquals(12001, world.getWorldTime());
		assertTrue(Main.command("frame").contains("sky 0.785"));
		Settings.ciel_isActivated = false;
		Settings.time = 18000;
	}

	@Test
	public void aFlaggedPlayerIsDrawnPosedAndWithItsCape() {
		Main.command("close");
		mc.field_71474_y.field_74320_O = 0;
		Entity opponent = null;
		for (Entity e : mc.field_71441_e.getEntities())
			if (e.func_70005_c_().equals("Opponent"))
				opponent = e;
		String plain = Main.command("frame");
		assertTrue(plain, plain.contains("model rightArm 0.00 0.00 0.00"));
		assertFalse(plain.contains("cape "));
		ClientState.uuidToName.put(opponent.func_110124_au().toString(), "Opponent");
		PlayerRecord.of("Opponent").setCape(new ModResourceLocation("capes/opponent"));
		String flagged = Main.command("frame");
		ClientState.uuidToName.invalidateAll();
		PlayerRecord.of("Opponent").setCape(null);
		assertTrue(flagged, flagged.contains("model rightArm -1.57 -0.61 0.00") && flagged.contains("model leftArm 0.26 0.26 -1.92"));
		assertTrue(flagged, flagged.contains("cape Opponent "));
	}

	@Test
	public void thePortalLeadsOntoAnObsidianFloorInTheModsDimensionWhoseChunksKeepSkyLight() {
		Main.command("close");
		String there = Main.command("portal");
		String chunk = Main.command("chunk 3");
		String back = Main.command("portal");
		assertTrue(there, there.contains("dimension NETHER") && there.contains("on obsidian"));
		assertTrue(chunk, chunk.contains("read by the game, 0 bytes left"));
		assertTrue(back, back.contains("dimension OVERWORLD"));
	}
}
