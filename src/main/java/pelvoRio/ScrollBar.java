package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

public class ScrollBar extends Widget {
	
	// Constructor ScrollBar.
	public ScrollBar(GuiScreen p, int id, int x, int y, int width, int height, int contentHeight) {
		super(p, id, "", x, y, width, height);
		this.contentHeight = contentHeight;
		this.scrollOffset = 0;
		this.thumbHeight = 30;
		this.minValue = 0;
		this.maxValue = Math.abs(contentHeight - getHeight());
	}

	@Override
	public void drawButton(int mx, int my) {
		if (this.contentHeight <= getHeight()) {
			return;
		} 

		// Draw scroll bar with 'thumb'
		int thumbY = getY() + this.scrollOffset;
		if (this.dragging) {
			thumbY = my - this.dragOffset;
			// Prevent scrolling on top (1)
			if (thumbY < getY()) {
				thumbY = getY();
			}
			// Prevent scrolling on bottom (2)
			if (thumbY > getY() + getHeight() - this.thumbHeight) {
				thumbY = getY() + getHeight() - this.thumbHeight;
			}
			setScrollOffset(thumbY - getY());
		}
		// Draws bar
		RenderUtils.drawBox(getX(), getY(), getX() + getWidth(), getY() + getHeight());
		// Draws thumb
		RenderUtils.drawBox(getX(), getY() + this.scrollOffset, getX() + getWidth(), getY() + this.scrollOffset + this.thumbHeight);
	}

	@Override
	public void mouseClicked(int mx, int my) { // Clicking on scroll bar
		if (this.contentHeight <= getHeight()) {
			return;
		}
		if (isOverThumb(mx, my)) {
			this.dragging = true;
			this.dragOffset = my - (getY() + this.scrollOffset);
		}
	}
	
	@Override
	public void mouseReleased(int mx, int my) {
		this.dragging = false;
	}
	
	private boolean isOverThumb(int mx, int my) {
		if (mx < getX()) {
			return false;
		}
		if (mx > getX() + getWidth()) {
			return false;
		}
		if (my < getY() + this.scrollOffset) {
			return false;
		}
		if (my > getY() + this.scrollOffset + this.thumbHeight) {
			return false;
		}
		return true;
	}
	
	private void setScrollOffset(int offset) {
		if (this.contentHeight <= getHeight()) {
			return;
		}
		this.scrollOffset = offset;
		this.value = this.minValue + this.scrollOffset * (this.maxValue - this.minValue) / (getHeight() - thumbHeight);
	}
	
	public void setValue(int newValue) {
		if (this.contentHeight <= getHeight()) {
			return;
		}
		this.value = newValue;
		if (this.value < this.minValue) {
			this.value = this.minValue;
		}
		if (this.value > this.maxValue) {
			this.value = this.maxValue;
		}
		this.scrollOffset = (getHeight() - this.thumbHeight) * (this.value - this.minValue) / (this.maxValue - this.minValue);
	}
	
	
	public int getValue() {
		return this.value;
	}
	
	public int getMinValue() {
		return this.minValue;
	}
	
	public int getMaxValue() {
		return this.maxValue;
	}
	
	public boolean isDragging() {
		return this.dragging;
	}
	
	/** The value. */
	private int value;
	
	/** The min value. */
	private int minValue;
	
	/** The max value. */
	private int maxValue;
	
	/** The dragging. */
	private boolean dragging;
	
	/** The scroll offset. */
	private int scrollOffset;
	
	/** The drag offset. */
	private int dragOffset;
	
	/** The content height. */
	private int contentHeight;
	
	/** The thumb height. */
	private int thumbHeight;
}
