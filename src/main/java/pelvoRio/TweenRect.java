package pelvoRio;

// The coloured twin of AnimatedSprite: a rectangle filled with a colour, drawn at the sprite's opacity
public class TweenRect extends AnimatedSprite {

	Color2 color;

	ItemClickTask itemClickAction;

	public TweenRect(double x, double y, double width, double height, Color2 color) {
		this(x, y, width, height, color, (Runnable) null);
	}

	public TweenRect(double x, double y, double width, double height, Color2 color, Runnable clickHandler) {
		super(x, y, width, height, null, clickHandler);
		this.color = color;
	}

	public TweenRect(double x, double y, double width, double height, Color2 color, ItemClickTask clickHandler) {
		this(x, y, width, height, color, (Runnable) null);
		this.itemClickAction = clickHandler;
	}

	// Sets the opacity, as a percentage
	public TweenRect scaleTo(float opacity) {
		setOpacity(opacity);
		return this;
	}

	public void animateScaleTo(float opacity, long endTimeMs) {
		animateOpacity(opacity, endTimeMs);
	}

	public void animateScaleTo(float opacity, long endTimeMs, Runnable callback) {
		animateOpacityThen(opacity, endTimeMs, callback);
	}

	// Grows or shrinks about the centre, as a percentage of the original size
	public void animateScale(float scalePercent, long durationMs) {
		scaleTo(scalePercent, durationMs);
	}

	public void updateAnimations() {
		advanceAnimations();
	}

	public boolean updateHovered(double mouseX, double mouseY) {
		return updateHover(mouseX, mouseY);
	}

	public float getPosX() {
		return getX();
	}

	public float getPosY() {
		return getY();
	}

	@Override
	public boolean handleClick(double mouseX, double mouseY) {
		if (itemClickAction == null || !contains(mouseX, mouseY)) return super.handleClick(mouseX, mouseY);
		itemClickAction.onClick(this, mouseX, mouseY);
		return true;
	}

	@Override
	public void draw() {
		advanceAnimations();
		Color2 fill = color.copy();
		fill.setAlpha(fill.getAlpha() * (float) getOpacity() / 100.0F);
		RenderUtils.drawFilledRect((int) x, (int) y, (int) (x + width), (int) (y + height), fill);
	}
}
