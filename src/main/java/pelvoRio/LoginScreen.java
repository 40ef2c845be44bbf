package pelvoRio;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ChatAllowedCharacters;

// The login form of the mod's server: username and password (the box shows a mask, `password` holds what was typed),
// a red flash behind a field left empty, and the login button (LoginTask, also on Enter). The server's answer opens
// the party menu, or gives the form back with the answer.
public class LoginScreen extends TextInputScreen {
	GuiTextField usernameField;
	GuiTextField passwordField;
	TweenRect usernameRect;
	TweenRect passwordRect;
	TweenRect loginButton;
	String password = "";
	long lastAttempt = -1L;
	String status = "";

	@Override
	public void func_73866_w_() {
		int x = this.field_146294_l / 2 - 75;
		int y = this.field_146295_m / 2 - 30;
		this.usernameField = new GuiTextField(0, this.field_146289_q, x, y, 150, 20);
		this.passwordField = new GuiTextField(1, this.field_146289_q, x, y + 25, 150, 20);
		this.usernameField.func_146195_b(true);
		this.usernameRect = new TweenRect(x - 2, y - 2, 154, 24, Color2.RED).scaleTo(0F);
		this.passwordRect = new TweenRect(x - 2, y + 23, 154, 24, Color2.RED).scaleTo(0F);
		this.loginButton = new TweenRect(x, y + 50, 150, 20, new Color2(0, 0, 0), new LoginTask(this)).scaleTo(35F);
		this.password = "";
		EventBus.register(this);
	}

	@Override
	public void func_146281_b() {
		EventBus.unregister(this);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		this.usernameField.func_146192_a(mouseX, mouseY, mouseButton);
		this.passwordField.func_146192_a(mouseX, mouseY, mouseButton);
		this.loginButton.handleClick(mouseX, mouseY);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_RETURN) {
			new LoginTask(this).run();
			return;
		}
		this.usernameField.func_146201_a(typedChar, keyCode);
		if ((keyCode == 14 || ChatAllowedCharacters.func_71566_a(typedChar)) && this.passwordField.func_146201_a(keyCode == 14 ? typedChar : '*', keyCode))
			this.password = keyCode == 14 ? this.password.substring(0, Math.max(0, this.password.length() - 1)) : this.password + typedChar;
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		this.usernameRect.draw();
		this.passwordRect.draw();
		this.usernameField.func_146194_f();
		this.passwordField.func_146194_f();
		if (this.loginButton.updateHovered(mouseX, mouseY))
			this.loginButton.animateScaleTo(this.loginButton.contains(mouseX, mouseY) ? 70F : 35F, System.currentTimeMillis() + 250);
		this.loginButton.draw();
		this.drawFittedTextCentered(this.status, this.field_146294_l / 2, this.field_146295_m / 2 + 40, -1, false, -1F, 8F);
	}

	// The server took the login: the party menu
	@EventHandler
	public void onAccepted(LoginAcceptedEvent event) {
		this.field_146297_k.func_147108_a(new MenuScreen());
	}

	// The server refused it: the form comes back, the password box empty
	@EventHandler
	public void onRefused(LoginRefusedEvent event) {
		this.status = event.getStatus().name();
		this.passwordField.func_146180_a("");
		this.passwordField.func_146184_c(true);
		this.usernameField.func_146184_c(true);
		this.usernameField.func_146195_b(true);
	}
}
