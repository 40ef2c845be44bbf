package pelvoRio;

import net.minecraft.client.gui.GuiTextField;

// A screen with a text box that DelayedScreenReset clears and unlocks 1.1 s after a submit. Nothing opens it.
public class ExitScreen extends TextInputScreen {
	GuiTextField textField;
}
