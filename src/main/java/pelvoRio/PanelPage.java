package pelvoRio;

// One page of a HUD module's side panel (HudElement): drawn, clicked, released, ticked, closed and typed into at the panel's origin
public interface PanelPage {
	void drawSlot(TextInputScreen screen, int mouseX, int mouseY, OffsetFontRenderer font);

	void drawSlotAt(TextInputScreen screen, int mouseX, int mouseY, int mouseButton, OffsetFontRenderer font);

	void drawSlotIndexed(TextInputScreen screen, int mouseX, int mouseY, int mouseButton, OffsetFontRenderer font);

	void drawBackground(TextInputScreen screen, OffsetFontRenderer font);

	void drawOverlay(TextInputScreen screen, OffsetFontRenderer font);

	void typeKey(TextInputScreen screen, int keyCode, char typedChar, OffsetFontRenderer font);

	int getWidth();

	int getHeight();
}
