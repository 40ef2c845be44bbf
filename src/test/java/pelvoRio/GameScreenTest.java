package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

// The tile page as the game drives it: a frame at the mouse, then the click
public class GameScreenTest {
	@BeforeClass
	public static void startGame() {
		Main.start();
	}

	// the sky time and the TNT timer back to their defaults, for the tests after these
	@AfterClass
	public static void resetSettings() {
		Settings.time = 18000;
		Settings.ciel_isActivated = false;
		Settings.tnt_isActivated = false;
		Main.command("close");
	}

	static GuiScreen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	static GameScreen open() {
		Main.command("open " + GameScreen.class.getName());
		return (GameScreen) screen();
	}

	static void click(float x, float y) {
		Main.command("release " + (int) x + " " + (int) y);
		Main.command("frame");
		Main.command("click " + (int) x + " " + (int) y);
	}

	// Clicks tile i's bottom-left (-1), bottom-centre (0) or bottom-right (1) square
	static void clickTile(GameScreen page, int i, int where) {
		TweenRect view = page.buttons.get(i).getView();
		float size = page.field_146294_l / 6 / 5;
		click(view.getPosX() + size / 2 + (view.getWidth() - size) * (where + 1) / 2, view.getPosY() + view.getHeight() - size / 2);
	}

	@Test
	public void theHubTileAndTheCardsLeftArrowOpenIt() {
		Main.command("open " + ScreenMenu.class.getName());
		ScreenMenu hub = (ScreenMenu) screen();
		AnimatedSprite tile = (AnimatedSprite) hub.buttons.get(0);
		click(tile.getX() + tile.getWidth() / 2, tile.getY() + tile.getHeight() / 2);
		assertEquals(GameScreen.class, screen().getClass());
		Main.command("open " + ModMenuScreen.class.getName());
		ModMenuScreen cards = (ModMenuScreen) screen();
		click(cards.leftButton.getPosX() + cards.leftButton.getWidth() / 2, cards.leftButton.getPosY() + cards.leftButton.getHeight() / 2);
		assertEquals(GameScreen.class, screen().getClass());
	}

	// (the TNT timer's tile: below; toggle sprint's: GameHooksTest)
	@Test
	public void eachTileToggleFlipsTheFlagItsFeatureReads() {
		Object[][] tiles = { { 4, 0, (BooleanSupplier) () -> Settings.rushTag_isActivated },
				{ 6, -1, (BooleanSupplier) () -> Settings.kda_isActivated } };
		for (Object[] tile : tiles) {
			BooleanSupplier flag = (BooleanSupplier) tile[2];
			for (int i = 0; i < 2; i++) {
				boolean before = flag.getAsBoolean();
				clickTile(open(), (Integer) tile[0], (Integer) tile[1]);
				assertEquals("tile " + tile[0], !before, flag.getAsBoolean());
			}
		}
		int level = Settings.particlemod_level;
		clickTile(open(), 7, -1);
		assertEquals(level + 1, Settings.particlemod_level);
		clickTile(open(), 7, 1);
		assertEquals(level, Settings.particlemod_level);
	}

	@Test
	public void theTntTimerIsDrawnOnlyWhileItsTileIsOn() {
		Main.command("close");
		Main.command("tnt");
		Settings.tnt_isActivated = false;
		assertFalse(Main.command("frame").contains("label "));
		clickTile(open(), 1, 0);
		Main.command("close");
		assertTrue(Main.command("frame").contains("label 3.0 0.0 0.0 4"));
	}

	// (the sky drawn from that time: GameHooksTest)
	@Test
	public void theSkyBarSetsTheSkyTime() {
		GameScreen page = open();
		Main.command("frame");
		// the bar spans the tile's bottom between the sun and the moon, a tenth of the tile's width from each side
		TweenRect view = page.buttons.get(0).getView();
		float size = page.field_146294_l / 6 / 5, width = view.getWidth() - size * 2.2F;
		click(view.getPosX() + size * 1.1F + width * 3 / 4, view.getPosY() + view.getHeight() - size / 2);
		assertEquals(27000, Settings.time, 12000 / width + 1);
		assertTrue(Settings.ciel_isActivated);
	}

	@Test
	public void settingsButtonsOpenTheirScreenOrTheCountersPopUp() {
		clickTile(open(), 6, 1);
		assertEquals(SettingsScreen.class, screen().getClass());
		// toggle sprint's open button pops up the HUD counters (its rows: HudModulesTest); a click outside closes it
		GameScreen page = open();
		clickTile(page, 2, 1);
		assertTrue(page.animating);
		click(1, 1);
		assertFalse(page.animating);
	}
}
