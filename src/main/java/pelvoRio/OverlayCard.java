package pelvoRio;

// Page 1's overlay card: one centred toggle (ToggleOverlayTask) whose icon shows the overlay flag
class OverlayCard extends OverlayBase {
	TweenRect toggle;
	AnimatedSprite onIcon;
	AnimatedSprite offIcon;
	final float size;

	OverlayCard(ModMenuScreen screen, float size, TextInputScreen renderer) {
		this.size = size;
	}

	@Override
	public void init(ViewBinding binding) {
		TweenRect view = binding.getView();
		this.toggle = new TweenRect(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, new Color2(0, 0, 0), new ToggleOverlayTask(this)).scaleTo(35.0F);
		this.onIcon = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOn);
		this.offIcon = new AnimatedSprite(view.getPosX() + view.getWidth() / 2.0F - this.size / 2.0F, view.getPosY() + view.getHeight() - this.size, this.size, this.size, Colors.toggleOff);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY) {
		TweenRect view = getContext().getView();
		if (view.updateHovered(mouseX, mouseY))
			view.animateScaleTo(view.contains(mouseX, mouseY) ? 50.0F : 35.0F, System.currentTimeMillis() + 200L);
		if (this.toggle.updateHovered(mouseX, mouseY)) {
			boolean in = this.toggle.contains(mouseX, mouseY);
			this.toggle.animateScaleTo(in ? 70.0F : 40.0F, System.currentTimeMillis() + 200L);
			this.onIcon.animateRotation(in ? 360.0F : 0.0F, System.currentTimeMillis() + 400L);
			this.offIcon.animateRotation(in ? 360.0F : 0.0F, System.currentTimeMillis() + 400L);
		}
		view.draw();
		this.toggle.draw();
		if (Settings.overlay_isActivated) {
			this.onIcon.draw();
			this.offIcon.advanceAnimations();
		} else {
			this.onIcon.advanceAnimations();
			this.offIcon.draw();
		}
	}

	@Override
	public void mouseClicked(int button, int mouseX, int mouseY) {
		this.toggle.handleClick(mouseX, mouseY);
	}
}
