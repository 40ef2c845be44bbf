package pelvoRio;

import java.io.IOException;

// The settings of the CPS, FPS, MS and Reach displays: a button turns their background on and off (BackgroundToggleTask),
// one cycles their colour (CounterColorCycler), one closes the screen (ScreenCloseTask)
public class CounterSettingsScreen extends TextInputScreen {
	TweenRect[] buttons;

	@Override
	public void func_73866_w_() {
		Runnable[] actions = {new BackgroundToggleTask(this), new CounterColorCycler(this), new ScreenCloseTask(this)};
		buttons = new TweenRect[actions.length];
		for (int i = 0; i < actions.length; i++)
			buttons[i] = new TweenRect(field_146294_l / 2 - 35.0, field_146295_m / 2 - 50.0 + i * 35, 70.0, 30.0, new Color2(0, 0, 0), actions[i]).scaleTo(35F);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		for (TweenRect button : buttons)
			button.handleClick(mouseX, mouseY);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		for (TweenRect button : buttons) {
			if (button.updateHovered(mouseX, mouseY))
				button.animateScaleTo(button.contains(mouseX, mouseY) ? 70F : 35F, System.currentTimeMillis() + 250);
			button.draw();
		}
	}

	public void closeScreen() {
		field_146297_k.func_147108_a(null);
	}

	@Override
	public void func_146281_b() {
		Colors.onScreenClosed();
	}
}
