package pelvoRio;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

// A HUD text module: position, scale and colour (ColoredHudElement, HudElement), with a background flag (text drawn without shadow)
// and a formatting flag (the value before its unit instead of after its label); its side panel page comes from bindPage
public class OverlayElement extends ColoredHudElement {
	private boolean background;
	private boolean formatting;

	public float getWidth() {
		return super.getGap();
	}

	public float getHeight() {
		return super.getArrowSize();
	}

	public String getTypeName() {
		return super.getLabel();
	}

	@Override
	public float getGap() {
		return getWidth();
	}

	@Override
	public float getArrowSize() {
		return getHeight();
	}

	@Override
	public String getLabel() {
		return getTypeName();
	}

	public float getPosX() {
		return getMarginX();
	}

	public float getPosY() {
		return getMarginY();
	}

	public float getX() {
		return getMarginX();
	}

	public float getY() {
		return getMarginY();
	}

	public int getColor() {
		return getRainbowRgb();
	}

	public boolean hasBackground() {
		return background;
	}

	public boolean isShadowless() {
		return background;
	}

	public void setBackground(boolean background) {
		this.background = background;
	}

	public boolean isMirrored() {
		return formatting;
	}

	public boolean isFormatting() {
		return formatting;
	}

	public void setFormatting(boolean formatting) {
		this.formatting = formatting;
	}

	@Override
	public void setScreen(TextInputScreen screen) {
		super.setScreen(screen);
		bindPage();
	}

	public void bindPage() {
	}

	public void setPage(PanelPage page) {
		push(page);
	}

	public void openPage(PanelPage page) {
		push(page);
	}

	public void goBack() {
		pop();
	}

	// Draws a value text at the module's place, scaled, in its colour, with a shadow unless the background flag is set
	protected void drawText(FontRenderer hud, String text) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(getScale(), getScale(), getScale());
		hud.func_175065_a(text, getPosX() / getScale(), getPosY() / getScale(), getColor(), !hasBackground());
		GlStateManager.func_179121_F();
	}

	protected float textWidth(String text) {
		return Minecraft.func_71410_x().field_71466_p.func_78256_a(text) * getScale();
	}

	@Override
	public void readSettings(ByteBuf buf) {
		super.readSettings(buf);
		background = buf.readBoolean();
		formatting = buf.readBoolean();
	}

	@Override
	public void writeTo(ByteBuf buf) {
		super.writeTo(buf);
		buf.writeBoolean(background);
		buf.writeBoolean(formatting);
	}
}
