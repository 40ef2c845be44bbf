package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

// The HUD modules in the stand-in game: live values in the HUD frame, the HUD editor, and the saved layout
public class HudModulesTest {
	@BeforeClass
	public static void startGame() {
		Main.start();
	}

	@Before
	@After
	public void emptyHud() {
		Main.command("close");
		ClientState.elements().clear();
		Settings.combo = false;
		Settings.key_isActivated = false;
		Settings.fps_isActivated = Settings.cps_isActivated = Settings.ms_isActivated = false;
	}

	static <T extends HudElement> T add(T module, float x, float y) {
		module.setMarginX(x);
		module.setMarginY(y);
		ClientState.elements().add(module);
		return module;
	}

	static void click(int x, int y) {
		Main.command("click " + x + " " + y);
		Main.command("release " + x + " " + y);
	}

	// The editor, opened as a player does: Right Control
	static void openEditor() {
		Main.command("key 157");
		Main.command("tick");
	}

	// A row of the HUD counters' pop-up (toggle sprint's open button on the tile page), by the top of its button in eighths of
	// the pop-up's height
	static void switchCounter(float row) {
		GameScreen page = GameScreenTest.open();
		GameScreenTest.clickTile(page, 2, 1);
		TweenRect view = page.counters.getView();
		GameScreenTest.click(view.getPosX() + view.getWidth() * 3 / 4, view.getPosY() + view.getHeight() * (row + 0.5F) / 8);
		Main.command("close");
	}

	// Two frames 250 ms apart, so that a side panel page has slid in
	static void settle() throws InterruptedException {
		Main.command("frame");
		Thread.sleep(250);
		Main.command("frame");
	}

	@Test
	public void theCountersPopUpPutsTheFpsFigureInTheHudAndTakesItOut() {
		switchCounter(0.5F);
		assertTrue(Settings.fps_isActivated);
		assertTrue(Main.command("frame").contains("text 5 5 #00000000 "));
		switchCounter(0.5F);
		assertFalse(Settings.fps_isActivated);
		assertFalse(Main.command("frame").contains("text 5 5 "));
	}

	@Test
	public void clicksRaiseTheCpsFigure() throws InterruptedException {
		switchCounter(2);
		// left clicks, then right clicks, of the last second
		for (int i = 0; i < 30 && Main.command("tick").length() > 0 && !Main.command("frame").contains("text 5 5 #00000000 00\n"); i++)
			Thread.sleep(50);
		click(200, 100);
		click(200, 100);
		Main.command("click 200 100 1");
		Main.command("tick");
		String frame = Main.command("frame");
		assertTrue(frame, frame.contains("text 5 5 #00000000 21\n"));
	}

	@Test
	public void attacksRaiseTheCombo() throws InterruptedException {
		Settings.combo = true;
		Main.command("attack");
		Main.command("attack");
		Main.command("attack");
		Thread.sleep(30);
		String frame = Main.command("frame");
		// the second and third hits in a row float up at the centre in orange
		assertTrue(frame, frame.matches("(?s).*text 210 \\S+ #\\w\\wffaa00 2\n.*"));
		assertTrue(frame, frame.matches("(?s).*text 210 \\S+ #\\w\\wffaa00 3\n.*"));
	}

	@Test
	public void aPressedKeyShowsInTheKeystrokes() throws InterruptedException {
		Settings.key_isActivated = true;
		Settings.key_color_text = 0;
		HudRenderer.loadKeys();
		assertTrue(Main.command("frame").contains("#ffffffff W\n"));
		Main.command("key 17");
		Main.command("tick");
		Thread.sleep(260);
		String frame = Main.command("frame");
		assertTrue(frame, frame.contains("#ff000000 W\n"));
		assertTrue(frame, frame.contains("#ffffffff A\n"));
	}

	@Test
	public void theMsModuleShowsThePing() throws InterruptedException {
		switchCounter(5);
		Main.command("tick");
		for (int i = 0; i < 40 && ClientState.tracker.latency < 0; i++)
			Thread.sleep(50);
		assertTrue(ClientState.tracker.latency >= 0);
		assertEquals(ClientState.tracker.latency, Minecraft.func_71410_x().func_147104_D().field_78844_e);
		assertTrue(Main.command("frame").contains("text 5 5 #00000000 " + ClientState.tracker.latency + "\n"));
	}

	@Test
	public void theEditorMovesAndRescalesAModule() {
		openEditor();
		// the second add button: an FPS module at (5, 5); its side panel has no page yet until a frame draws it
		String said = Main.command("click 40 225") + Main.command("release 40 225");
		FpsDisplay fps = (FpsDisplay) ClientState.elements().get(0);
		said += Main.command("click 6 6") + Main.command("release 100 50");
		assertFalse(said, said.contains("error"));
		assertTrue(Main.command("frame").contains("text 99 49 #00000000 "));
		Main.command("scroll 1");
		assertEquals(1.1F, fps.getScale(), 0.001F);
		Main.command("close");
		// drawn at its place divided by its scale, as the scale applies to the whole text
		String frame = Main.command("frame");
		assertTrue(frame, frame.contains("text 90 44.54"));
	}

	// A text module "Hi", coloured in the editor's colour panel by the saved colour at (x, y); the last saved colour is red
	static String colourBySavedCell(int saved, int x, int y) throws InterruptedException {
		add(new TextElement("Hi"), 5, 5);
		Settings.colors.clear();
		for (int i = 1; i < saved; i++)
			Settings.colors.add(new Color2(0, 0, 255));
		Settings.colors.add(new Color2(255, 0, 0));
		openEditor();
		click(7, 7);
		settle();
		// the panel's page begins at (3, 39) under the module: its first row opens the saved colours
		click(23, 44);
		settle();
		click(x, y);
		Main.command("close");
		return Main.command("frame");
	}

	@Test
	public void theEditorsColourPanelColoursATextModule() throws InterruptedException {
		// after the custom and rainbow cells, the first saved colour
		assertTrue(colourBySavedCell(1, 43, 46).contains("text 5 5 #ffff0000 Hi\n"));
		// past 30 saved colours the custom cell goes and the rainbow cell comes first: the last colour, cell 31 of 9 a
		// row at (69, 53) in the page, is still there
		emptyHud();
		assertTrue(colourBySavedCell(31, 84, 104).contains("text 5 5 #ffff0000 Hi\n"));
	}

	@Test
	public void theHudSettingsScreenTogglesTheBackgroundAndCyclesTheColour() {
		Settings.cpsfpsmsreach_background = false;
		Settings.cpsfpsreachms_color = 11;
		Main.command("open " + CounterSettingsScreen.class.getName());
		click(213, 85);
		click(213, 120);
		assertTrue(Settings.cpsfpsmsreach_background);
		assertEquals(0, Settings.cpsfpsreachms_color);
		click(213, 155);
		assertEquals(null, Minecraft.func_71410_x().field_71462_r);
	}

	// The profile's lines cannot be split back into name and value (their separator is a hidden string), so load rebuilds
	// the modules from the Base64 layout that save put in Settings and in the profile
	@Test
	public void theLayoutRoundTripsThroughItsBase64Form() throws Exception {
		FpsDisplay fps = add(new FpsDisplay(), 40, 60);
		fps.setScale(1.5F);
		fps.setRed(0);
		fps.setGreen(255);
		fps.setBlue(0);
		fps.setBackground(true);
		fps.setFormatting(true);
		add(new CpsDisplay(), 5, 5);
		File file = File.createTempFile("profile", null);
		file.deleteOnExit();
		ModuleConfig profile = new ModuleConfig("test", file);
		profile.save();
		assertTrue(new String(Files.readAllBytes(file.toPath())).contains("base64Modules" + Settings.base64Modules));
		ClientState.elements().clear();
		profile.load();
		assertEquals(2, ClientState.elements().size());
		FpsDisplay loaded = (FpsDisplay) ClientState.elements().get(0);
		assertEquals(40F, loaded.getMarginX(), 0F);
		assertEquals(60F, loaded.getMarginY(), 0F);
		assertEquals(1.5F, loaded.getScale(), 0F);
		assertEquals(0xFF00FF00, loaded.getColor());
		assertTrue(loaded.hasBackground() && loaded.isFormatting());
		assertTrue(ClientState.elements().get(1) instanceof CpsDisplay);
	}
}
