package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;

// The two pages of feature cards as the game drives them: a frame at the mouse, then the click
public class ModMenuScreenTest {
	@BeforeClass
	public static void startGame() {
		Main.start();
	}

	static TextInputScreen open(Class<?> page) {
		Main.command("open " + page.getName());
		return (TextInputScreen) ScreenMenuTest.screen();
	}

	// Clicks the card's bottom-left (-1), bottom-centre (0) or bottom-right (1) square, a fifth of the card wide
	static void clickCard(ViewBinding card, int where, float size) {
		TweenRect view = card.getView();
		float x = view.getPosX() + size / 2 + (view.getWidth() - size) * (where + 1) / 2;
		int ix = (int) x, iy = (int) (view.getPosY() + view.getHeight() - size / 2);
		Main.command("release " + ix + " " + iy);
		Main.command("frame");
		Main.command("click " + ix + " " + iy);
	}

	static float size(TextInputScreen page) {
		return page.field_146294_l / 6 / 5;
	}

	// Opens the page, clicks the card's square and tells whether the flag turned over
	static boolean flips(Class<?> page, int card, int where, BooleanSupplier flag) {
		TextInputScreen screen = open(page);
		List<ViewBinding> cards = screen instanceof ModMenuScreen ? ((ModMenuScreen) screen).buttons : ((ModMenuSecondPage) screen).buttons;
		boolean before = flag.getAsBoolean();
		clickCard(cards.get(card), where, size(screen));
		return flag.getAsBoolean() != before;
	}

	// (the boss bar's and the scoreboard's cards: GameHooksTest and TabListTest, which see them hide what they show)
	@Test
	public void eachCardToggleFlipsTheFlagItsCardReads() {
		CrosshairOverlay crosshair = MainModule.getInstance().getModule();
		assertTrue(flips(ModMenuScreen.class, 0, -1, () -> Settings.key_isActivated));
		assertTrue(flips(ModMenuScreen.class, 1, -1, crosshair::isActive));
		assertTrue(flips(ModMenuScreen.class, 2, 0, () -> Settings.overlay_isActivated));
		assertTrue(flips(ModMenuScreen.class, 3, -1, () -> Settings.ytbSub_isActivated));
		assertTrue(flips(ModMenuScreen.class, 5, 0, () -> Settings.notification_isActivated));
		assertTrue(flips(ModMenuScreen.class, 7, 0, () -> Settings.show_chat_background));
		assertTrue(flips(ModMenuSecondPage.class, 0, -1, () -> Settings.macro_isActivated));
		assertTrue(flips(ModMenuSecondPage.class, 1, 0, () -> Settings.deleteInsult));
	}

	@Test
	public void eachSettingsButtonOpensItsScreen() {
		Object[][] buttons = { { 0, KeyDisplaySettingsScreen.class }, { 1, ModOptionsScreen.class }, { 3, ChannelPickerScreen.class }, { 6, RedNumbersHost.class } };
		for (Object[] button : buttons) {
			ModMenuScreen page = (ModMenuScreen) open(ModMenuScreen.class);
			clickCard(page.buttons.get((Integer) button[0]), 1, size(page));
			assertEquals(button[1], ScreenMenuTest.screen().getClass());
		}
		ModMenuSecondPage page = (ModMenuSecondPage) open(ModMenuSecondPage.class);
		clickCard(page.buttons.get(0), 1, size(page));
		assertEquals(MacroEditorScreen.class, ScreenMenuTest.screen().getClass());
		// the key display's settings: its button cycles the keystrokes' text colour
		int colour = Settings.key_color_text;
		KeyDisplaySettingsScreen keys = (KeyDisplaySettingsScreen) open(KeyDisplaySettingsScreen.class);
		Main.command("frame");
		ScreenMenuTest.clickCentre(keys.colorButton);
		assertEquals((colour + 1) % 12, Settings.key_color_text);
	}

	@Test
	public void arrowsAndArrowKeysSwitchPages() {
		open(ModMenuScreen.class);
		Main.command("key 205");
		assertEquals(ModMenuSecondPage.class, ScreenMenuTest.screen().getClass());
		Main.command("key 203");
		assertEquals(ModMenuScreen.class, ScreenMenuTest.screen().getClass());
		Main.command("frame");
		ScreenMenuTest.clickCentre(((ModMenuScreen) ScreenMenuTest.screen()).rightButton);
		ModMenuSecondPage page2 = (ModMenuSecondPage) ScreenMenuTest.screen();
		Main.command("frame");
		ScreenMenuTest.clickCentre(page2.backButton);
		assertEquals(ModMenuScreen.class, ScreenMenuTest.screen().getClass());
	}

	@Test
	public void escapeClosesEitherPage() {
		for (Class<?> page : new Class<?>[] { ModMenuScreen.class, ModMenuSecondPage.class }) {
			open(page);
			Main.command("key 1");
			assertNull(ScreenMenuTest.screen());
		}
	}
}
