package pelvoRio;

import java.io.IOException;

// The K/D/A list's settings: one button cycles the colour of its numbers (KdaColorCycler); Esc closes
public class SettingsScreen extends TextInputScreen {
	TweenRect colorButton;

	@Override
	public void func_73866_w_() {
		this.colorButton = new TweenRect(this.field_146294_l / 2 - 35.0, this.field_146295_m / 2 - 15.0, 70.0, 30.0, new Color2(0, 0, 0), colorTask()).scaleTo(35F);
	}

	Runnable colorTask() {
		return new KdaColorCycler(this);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		this.colorButton.handleClick(mouseX, mouseY);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		if (colorButton.updateHovered(mouseX, mouseY))
			colorButton.animateScaleTo(colorButton.contains(mouseX, mouseY) ? 70F : 35F, System.currentTimeMillis() + 250);
		colorButton.draw();
	}
}
