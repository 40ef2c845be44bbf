package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

// The custom crosshair: drawn in the HUD frame, changed in the editor, reset to its defaults
public class CrosshairTest {
	private CrosshairOverlay crosshair;

	@BeforeClass
	public static void startGame() {
		Main.start();
	}

	@Before
	public void freshCrosshair() {
		Main.command("close");
		MainModule.getInstance().createModule();
		crosshair = MainModule.getInstance().getCrosshairOverlay();
		crosshair.setActive(true);
	}

	static ListOverlayScreen screen() {
		return (ListOverlayScreen) Minecraft.func_71410_x().field_71462_r;
	}

	static Widget widget(Class<?> type) {
		for (Widget b : screen().hoverLines)
			if (type.isInstance(b))
				return b;
		throw new AssertionError(type);
	}

	static void click(int x, int y) {
		Main.command("click " + x + " " + y);
		Main.command("release " + x + " " + y);
	}

	@Test
	public void hudFrameDrawsTheConfiguredCrosshair() {
		crosshair.setRainbow(false);
		crosshair.setPulsing(false);
		crosshair.setShowCenterDot(false);
		crosshair.setCrosshairColor(new CrosshairColor(255, 0, 0, 255));
		crosshair.setThickness(1);
		crosshair.setLength(3);
		crosshair.setGap(2);
		String frame = Main.command("frame");
		// around the centre (213, 120): top, bottom and right lines in a black outline; the left line is off
		assertTrue(frame, frame.contains("rect 213 115 214 118 #ffff0000"));
		assertTrue(frame, frame.contains("rect 213 123 214 126 #ffff0000"));
		assertTrue(frame, frame.contains("rect 216 120 219 121 #ffff0000"));
		assertTrue(frame, frame.contains("rect 212 114 215 119 #ff000000"));
		assertFalse(frame, frame.contains("rect 208 120 211 121"));
	}

	@Test
	public void editorCheckboxAndSliderChangeTheNextHudFrame() {
		Main.command("open pelvoRio.ModSettingsScreen");
		Widget next = widget(CrosshairOptionsButton.class);
		click(next.getX() + 1, next.getY() + 1);
		Widget outline = widget(OutlineCheckBox.class);
		click(outline.getX() + 1, outline.getY() + 1);
		// the style slider's thumb dragged to its right end: ARROW
		Widget style = screen().hoverLines.get(1);
		Main.command("click " + (style.getX() + 2) + " " + (style.getY() + 2));
		Main.command("click " + (style.getX() + style.getWidth()) + " " + (style.getY() + 2));
		Main.command("frame");
		Main.command("release " + (style.getX() + style.getWidth()) + " " + (style.getY() + 2));
		Main.command("close");
		assertFalse(crosshair.isOutlineEnabled());
		assertEquals(CrosshairStyle.ARROW, crosshair.getCrosshairStyle());
		String frame = Main.command("frame");
		assertTrue(frame, frame.contains("rect 208 121 213 122 #"));
		assertFalse(frame, frame.contains("#ff000000"));
	}

	@Test
	public void colourButtonOpensTheSlidersThatSetTheColour() {
		Main.command("open pelvoRio.ModOptionsScreen");
		Widget colour = widget(ButtonWidget.class);
		click(colour.getX() + 1, colour.getY() + 1);
		Main.command("frame");
		// the red slider dragged to its left end
		Widget red = widget(SliderButton.class);
		Main.command("click " + (red.getX() + red.getWidth() - 2) + " " + (red.getY() + 2));
		Main.command("click " + red.getX() + " " + (red.getY() + 2));
		Main.command("frame");
		Main.command("release " + red.getX() + " " + (red.getY() + 2));
		Main.command("close");
		assertEquals(0, crosshair.getCrosshairColor().getRed());
		assertEquals(255, crosshair.getCrosshairColor().getGreen());
	}

	@Test
	public void resetRestoresTheDefaults() {
		crosshair.setGap(9);
		crosshair.setOutlineEnabled(false);
		crosshair.setCrosshairStyle(CrosshairStyle.SQUARE);
		Main.command("open pelvoRio.ModOptionsScreen");
		// the reset button is the first of the two at the top right
		click(screen().field_146294_l - 100, 2);
		CrosshairOverlay reset = MainModule.getInstance().getCrosshairOverlay();
		assertEquals(1, reset.getGap());
		assertTrue(reset.isOutlineEnabled());
		assertEquals(CrosshairStyle.CROSS, reset.getCrosshairStyle());
		assertTrue(((CheckBoxButton) widget(OutlineCheckBox.class)).isChecked());
	}
}
