package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

// The hub as the game drives it: the menu key, then clicks on the logo and the tiles
public class ScreenMenuTest {
	@BeforeClass
	public static void startGame() {
		Main.start();
	}

	static GuiScreen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	static ScreenMenu openHub() {
		Main.command("close");
		Main.command("key 54");
		Main.command("tick");
		return (ScreenMenu) screen();
	}

	static void click(float x, float y) {
		Main.command("click " + (int) x + " " + (int) y);
	}

	static void clickCentre(AnimatedSprite target) {
		click(target.getX() + target.getWidth() / 2, target.getY() + target.getHeight() / 2);
	}

	@Test
	public void theMenuKeyOpensTheHubAndItsLogoOpensTheCards() {
		ScreenMenu hub = openHub();
		Main.command("frame");
		clickCentre(hub.centerButton);
		assertEquals(ModMenuScreen.class, screen().getClass());
	}

	@Test
	public void theHubTilesOpenTheInfoPageTheLandingPageAndQuit() {
		clickCentre((TweenRect) openHub().buttons.get(2));
		InfoScreen info = (InfoScreen) screen();
		Main.command("frame");
		clickCentre(info.button);
		assertEquals(ScreenMenu.class, screen().getClass());
		clickCentre((TweenRect) openHub().buttons.get(3));
		assertEquals(ModSettingsScreen.class, screen().getClass());
		clickCentre((TweenRect) openHub().buttons.get(1));
		assertNull(screen());
	}

	// a window too narrow for the gap between the tile columns keeps its scale rather than shrink it for ever
	@Test(timeout = 5000)
	public void aNarrowWindowStillLaysOutTheHub() {
		ScreenMenu hub = openHub();
		hub.func_146280_a(Minecraft.func_71410_x(), 150, 240);
		assertEquals(150 / 480.0F, hub.scale, 0F);
	}
}
