package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.main.Main;

// The player list the patched game draws while tab is held (KdaTabOverlay), and the sidebar the mod draws for it
public class TabListTest {
	@BeforeClass
	public static void startGame() {
		Main.start();
	}

	// The width of the list's box in a frame
	static int listWidth(String frame) {
		Matcher box = Pattern.compile("rect (\\d+) \\d+ (\\d+) \\d+ #80000000").matcher(frame);
		assertTrue(frame, box.find());
		return Integer.parseInt(box.group(2)) - Integer.parseInt(box.group(1));
	}

	@Test
	public void holdingTabDrawsTheListAndAScoreFromTheServerWidensIt() {
		Main.command("close");
		assertFalse(Main.command("frame").contains("#80000000"));
		Main.command("display list deaths");
		Main.command("hold 15");
		String before = Main.command("frame");
		Main.command("score Opponent deaths 12345");
		String after = Main.command("frame");
		Main.command("up 15");
		// the score column grows from " 0" to " 12345"; the rows stop on the hidden game type name (table entry 0)
		assertEquals(4 * 6, listWidth(after) - listWidth(before));
		assertTrue(after, after.contains("#20ffffff"));
		assertFalse(Main.command("frame").contains("#80000000"));
	}

	@Test
	public void theSidebarLeavesOutHashNamesAndTheScoreboardCardHidesIt() {
		Settings.show_scoreboard = true;
		Main.command("display sidebar points");
		Main.command("score Opponent points 7");
		Main.command("score #hidden points 9");
		Main.command("close");
		String frame = Main.command("frame");
		assertTrue(frame, frame.contains("#ffffffff Opponent") && frame.contains("#ffff5555 7"));
		assertFalse(frame, frame.contains("#hidden"));
		assertTrue(ModMenuScreenTest.flips(ModMenuScreen.class, 6, -1, () -> Settings.show_scoreboard));
		Main.command("close");
		assertFalse(Main.command("frame").contains("#ffffffff Opponent"));
		Settings.show_scoreboard = true;
	}
}
