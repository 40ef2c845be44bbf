package pelvoRio;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiTextField;

// The tile page left of the feature cards (sky time, TNT timer, toggle sprint, party chat, rush tag, K/D/A, particles), with the HUD counters' pop-up over it
public class GameScreen extends TextInputScreen
{
	ArrayList<ViewBinding> buttons = new ArrayList<>();
	ViewBinding counters;
	// The ends of the sky time bar; their texture paths are hidden, so they are blank
	ModResourceLocation sunTexture = new ModResourceLocation("");
	ModResourceLocation moonTexture = new ModResourceLocation("");
	// The pop-up opens (animating) or closes over 400 ms from animationStart
	long animationStart;
	boolean animating;
	boolean inputOpen;
	GuiTextField inputField;

	@Override
	public void func_73866_w_() {
		final TextInputScreen screen = this;
		final float padding = this.field_146294_l / 6 / 5;
		this.buttons.clear();
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 12, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new TimeSlider(this, padding, screen)));
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 1.833, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new TntToggleButton(this, padding, screen)));
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 3.166, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new ToggleSprintTile(this, padding, screen)));
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 4.499, this.field_146295_m / 7, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new PartyTile(this, padding, screen)));
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 12, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new RushTagWidget(this, padding, screen)));
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 1.833, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new DisabledTile(this, padding, screen)));
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 3.166, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new KdaTile(this, padding, screen)));
		this.buttons.add(new ViewBinding(new TweenRect(this.field_146294_l / 6 * 4.499, this.field_146295_m / 7 * 4, this.field_146294_l / 6, this.field_146295_m / 3.5, Color2.BLACK).scaleTo(40.0f), new ParticleLevelWidget(this, padding, screen)));
		this.counters = new ViewBinding(new TweenRect(this.field_146294_l / 2 - this.field_146294_l / 8, this.field_146295_m / 6, this.field_146294_l / 4, this.field_146295_m / 1.5, Color2.BLACK), new CountersPopUp(this));
	}

	boolean countersShown() {
		return this.animating || System.currentTimeMillis() < this.animationStart + 400L;
	}

	@Override
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
		this.func_146276_q_();
		for (final ViewBinding viewBinding : this.buttons) {
			viewBinding.draw(mouseX, mouseY);
		}
		if (this.countersShown()) {
			this.counters.draw(mouseX, mouseY);
		}
	}

	// While the pop-up is open it takes the clicks; one outside it closes it
	@Override
	protected void func_73864_a(final int mouseX, final int mouseY, final int button) {
		if (this.animating) {
			this.counters.mouseClicked(button);
			return;
		}
		for (final ViewBinding viewBinding : this.buttons) {
			viewBinding.mouseClicked(button);
		}
	}

	@Override
	protected void func_146286_b(final int mouseX, final int mouseY, final int state) {
		for (final ViewBinding viewBinding : this.buttons) {
			viewBinding.mouseReleased();
		}
	}

	@Override
	public void func_73876_c() {
		for (final ViewBinding viewBinding : this.buttons) {
			viewBinding.tick();
		}
	}

	@Override
	public void func_146281_b() {
		saveSettings(this);
		super.func_146281_b();
	}

	static void saveSettings(final GameScreen screen) {
		Colors.onScreenClosed();
	}
}
