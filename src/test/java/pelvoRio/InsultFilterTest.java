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

	static void edit(Macro macro, String text) {
		Main.command("open " + InsultGameScreen.class.getName());
		InsultGameScreen editor = (InsultGameScreen) Minecraft.func_71410_x().field_71462_r;
		Main.command("frame");
		TweenRect button = editor.buttons[macro.getIndex()];
		Main.command("click " + (int) (button.getPosX() + 2) + " " + (int) (button.getPosY() + 2));
		Main.command("type " + text);
		Main.command("key 28");
	}

	@Test
	public void insultingMacroIsRefused() {
		Macro.WIN.setText("gg");
		edit(Macro.WIN, "ez idiot");
		assertEquals("gg", Macro.WIN.getText());
	}
}
