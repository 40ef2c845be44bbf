package pelvoRio;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.lwjgl.input.Mouse;

// The HUD editor: the modules are drawn where they are; drag one to move it, scroll over it to rescale it, click it to open its
// side panel (colour, text, image, remove); the buttons along the bottom add a module of each kind. The layout is saved on close.
public class HudEditScreen extends TextInputScreen {
	HudElement selected, dragged;
	float dragX, dragY;
	TweenRect[] addButtons;

	@Override
	public void func_73866_w_() {
		addButtons = new TweenRect[HudModuleRegistry.count()];
		for (int i = 0; i < addButtons.length; i++)
			addButtons[i] = new TweenRect(5 + i * 25, field_146295_m - 25, 20, 20, new Color2(0, 0, 0), new AddModuleTask(this, i)).scaleTo(35F);
	}

	HudElement moduleAt(int mouseX, int mouseY) {
		for (int i = ClientState.elements().size() - 1; i >= 0; i--) {
			HudElement m = ClientState.elements().get(i);
			if (mouseX >= m.getMarginX() && mouseX <= m.getMarginX() + m.getGap() && mouseY >= m.getMarginY() && mouseY <= m.getMarginY() + m.getArrowSize())
				return m;
		}
		return null;
	}

	// Opens the side panel of a module, closing the one open before
	void select(HudElement module) {
		if (selected != null)
			selected.drawSelected(this);
		selected = module;
		if (module != null)
			module.setScreen(this);
	}

	void add(int type) {
		try {
			Class cls = HudModuleRegistry.getRegisteredClass(type);
			// an image module starts with a blank image and a text module with no text, until the player picks or types one
			HudElement module = cls == ImageWidget.class ? new ImageWidget(new BufferedImage(50, 50, BufferedImage.TYPE_INT_ARGB))
				: cls == TextElement.class ? new TextElement("") : (HudElement) cls.getConstructor().newInstance();
			ClientState.elements().add(module);
			select(module);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		if (dragged != null) {
			dragged.setMarginX(mouseX - dragX);
			dragged.setMarginY(mouseY - dragY);
		}
		if (selected != null && !ClientState.elements().contains(selected))
			selected = null;
		for (HudElement m : ClientState.elements()) {
			m.init(field_146297_k, field_146289_q);
			if (m == selected)
				drawColorRect(m.getMarginX() - 1, m.getMarginY() - 1, m.getMarginX() + m.getGap() + 1, m.getMarginY() + m.getArrowSize() + 1, 0x40FFFFFF);
		}
		for (TweenRect button : addButtons) {
			if (button.updateHovered(mouseX, mouseY))
				button.animateScaleTo(button.contains(mouseX, mouseY) ? 70F : 35F, System.currentTimeMillis() + 250);
			button.draw();
		}
		if (selected != null)
			selected.drawMenu(this, mouseX, mouseY);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (selected != null) {
			selected.drawSelectedMenu(this, mouseX, mouseY, mouseButton);
			if (selected.getStack().size() > 0 && selected.isInside(mouseX, mouseY))
				return;
		}
		for (TweenRect button : addButtons)
			if (button.contains(mouseX, mouseY)) {
				button.handleClick(mouseX, mouseY);
				return;
			}
		HudElement module = moduleAt(mouseX, mouseY);
		if (module != selected)
			select(module);
		if (module != null) {
			dragged = module;
			dragX = mouseX - module.getMarginX();
			dragY = mouseY - module.getMarginY();
		}
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state) {
		if (dragged != null) {
			dragged.setMarginX(mouseX - dragX);
			dragged.setMarginY(mouseY - dragY);
			dragged = null;
		}
		if (selected != null)
			selected.mouseDragged(this, mouseX, mouseY, state);
	}

	// The wheel over a module makes it larger or smaller
	@Override
	public void func_146274_d() throws IOException {
		super.func_146274_d();
		int wheel = Mouse.getDWheel();
		HudElement module = moduleAt(Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c, field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1);
		if (wheel != 0 && module != null)
			module.setScale(Math.max(0.5F, module.getScale() + (wheel > 0 ? 0.1F : -0.1F)));
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (selected != null)
			selected.keyTyped(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void func_73876_c() {
		if (selected != null)
			selected.updateSelected(this);
	}

	@Override
	public void func_146281_b() {
		select(null);
		Colors.onScreenClosed();
	}
}
