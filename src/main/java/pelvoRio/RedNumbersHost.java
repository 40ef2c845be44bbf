package pelvoRio;

// The scoreboard card's settings screen; nothing in the code says what it held, so it shows only its background; Esc closes
public class RedNumbersHost extends TextInputScreen {
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
	}
}
