package pelvoRio;

// Page 2's third card: nothing but its panel, which grows while hovered (what it stood for is not in the code)
class EmptyCard extends OverlayBase {
	EmptyCard(ModMenuSecondPage screen, float size, TextInputScreen renderer) {
	}

	@Override
	public void init(ViewBinding binding) {
	}

	@Override
	public void drawScreen(int mouseX, int mouseY) {
		TweenRect view = getContext().getView();
		if (view.updateHovered(mouseX, mouseY))
			view.animateScaleTo(view.contains(mouseX, mouseY) ? 50.0F : 35.0F, System.currentTimeMillis() + 200L);
		view.draw();
	}

	@Override
	public void mouseClicked(int button, int mouseX, int mouseY) {
	}
}
