package pelvoRio;

// One page on a module's side panel while it slides in: the page, its drawing frame (left, top, visible width and height),
// and its distance still to go, which shrinks to 0 over the panel's slide time
public class SlidingPage {
	private final PanelPage renderer;
	private final OffsetFontRenderer position;
	private float speed;
	private long startTime = System.currentTimeMillis();
	private final float fallSpeed;

	// The page starts at the right edge of the panel as wide as it is now
	public SlidingPage(PanelPage renderer, TextInputScreen screen, float offsetX) {
		this.renderer = renderer;
		this.position = new OffsetFontRenderer(screen, 0, 0, renderer.getWidth(), renderer.getHeight());
		this.speed = offsetX;
		this.fallSpeed = -offsetX / 200F;
	}

	public PanelPage getRenderer() {
		return renderer;
	}

	public OffsetFontRenderer getPosition() {
		return position;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public float getFallSpeed() {
		return fallSpeed;
	}
}
