package pelvoRio;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

// The macro editor as the game drives it: pick a macro, type its text, Enter sends it through the insult filter
public class InsultFilterTest {
	@BeforeClass
	public static void startGame() {
		Main.start();
	}

	static MacroEditorScreen edit(Macro macro, String text) {
		Main.command("open " + MacroEditorScreen.class.getName());
		MacroEditorScreen editor = (MacroEditorScreen) Minecraft.func_71410_x().field_71462_r;
		Main.command("frame");
		TweenRect button = editor.buttons[macro.getIndex()];
		Main.command("click " + (int) (button.getPosX() + 2) + " " + (int) (button.getPosY() + 2));
		Main.command("type " + text);
		Main.command("key 28");
		return editor;
	}

	// The field holds "ggez idiot" (the typed text follows the macro's), the detector answers "idiot:INSULTE", and the
	// editor splits that on its blanked separator, one character a piece: the first lands in the message it shows, then
	// the insult type (InsultType.valueOf("d")) throws, so the macro keeps its text. A clean text stops the same way
	// (split[1] of ""): with the separator hidden, the editor refuses every text.
	@Test
	public void typedMacroReachesTheDetectorAndStopsAtTheBlankSeparator() {
		Macro.WIN.setText("gg");
		assertEquals("i", edit(Macro.WIN, "ez idiot").insultMessage);
		assertEquals("gg", Macro.WIN.getText());
	}
}
