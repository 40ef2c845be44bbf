package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

public class SliderButton extends Widget {
	private static final String[] labels;
	public SliderButton (GuiScreen p) {
		this(p, -1, labels[0], 0, 0, 100, 10, 0, 100);
	}
	public SliderButton(GuiScreen p, int bid, String title, int x, int y, int w, int h, int min, int max) {
		super(p, bid, title, x, y, w, h);
		setRange(min, max);
		thumbWidth = 15;
		thumbPosition = 1;
		this.dragOffset = 0;
		this.dragging = false;
		this.value = 0;
		this.color = ColorPalette.primary;
	}
	@Override
	public void mouseClicked(int mx, int my) {
        if (isOverThumb(mx, my)) {
            this.dragging = true;
            this.dragOffset = mx - (getX() + this.thumbPosition);
        }
	}
	@Override
	public void mouseReleased(int mx, int my) {
		this.dragging = false;
		setValue(this.value);
	}
	@Override
	public void drawButton(int mx, int my) {
		RenderUtils.drawBox(getX(), getY(), getX() + getWidth(), getY() + getHeight());
		final TextInputScreen[] cps = Widget.getCache();
        Color2 col = new Color2(255, 255, 255, 255);
        if (isOverThumb(mx, my) || this.dragging) {
        	col = new Color2(255, 180, 0, 255);
        }
        int thumbX = getX() + this.thumbPosition;
        if (this.dragging) {
            thumbX = mx - this.dragOffset;
    		if (thumbX < getX() + 1) {
    			thumbX = getX() + 1;
    		}
    		if (thumbX > getX() + getWidth() - this.thumbWidth-1) {
    			thumbX = getX() + getWidth() - this.thumbWidth-1;
    		}
            setThumbPosition(thumbX - getX());
        }
        RenderUtils.drawBorderedRect(thumbX, getY()+1, thumbX + this.thumbWidth, getY() + getHeight()-1, getColor(), col);
        RenderUtils.drawString(getTitle() + labels[1] + getValue(), getX()+getWidth()+3, getY() + getHeight()/2-3, 0xFFFFFF);
        {
        	if(TextInputScreen.getStrings() == null)
        		Widget.setCache(new TextInputScreen[4]);
		}
	}
	private boolean isOverThumb(int mx, int my) {
		if(mx < getX() + thumbPosition)
			return false;
		if(mx > getX() + thumbPosition + thumbWidth)
			return false;
		if(my < getY() + 1)
			return false;
		if(my > getY() + getHeight() - 1)
			return false;
		return true;
	}
	private void setThumbPosition(int position) {
		this.thumbPosition = position;
		this.value = (int) (getMinValue() + (thumbPosition - 1.0f) / (this.getWidth() - thumbWidth - 2) * (this.maxValue - this.minValue));
	}
	public void setValue(int value) {
		this.value = value;
		this.thumbPosition = (getWidth() - thumbWidth - 2) * (getValue() - this.minValue) / (this.maxValue - this.minValue) + 1;
	}
	public void setRange(int min, int max) {
		this.minValue = min;
		this.maxValue = max;
	}
	public int getMinValue() {
		return minValue;
	}
	public int getMaxValue() {
		return maxValue;
	}
	public int getValue() {
		return value;
	}
	public Color2 getColor() {
		return color;
	}
	public void setColor(Color2 color) {
		this.color = color;
	}
	private int thumbPosition, minValue, maxValue,value, dragOffset, thumbWidth;
	private boolean dragging;
	private Color2 color;
	static {
		String[] var = new String[2];
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\u0007';
		int offset = -1;
		if (encoded.isEmpty()) { java.util.Arrays.fill(var, ""); labels = var; } else
		outer: while (true) {
			offset++;
			char[] source = encoded.substring(offset, offset + chunkLength).toCharArray();
			int sourceLength = source.length;
			int key = 33;
			int index = 0;
			while (true) {
				if (sourceLength <= index) {
					var[count++] = new String(source).intern();
					if ((offset += chunkLength) < encodedLength) {
						chunkLength = encoded.charAt(offset);
						break;
					}
					labels = var;
					break outer;
				}
				int mask;
				switch (index % 7) {
				case 0:
					mask = 60;
					break;
				case 1:
					mask = 181;
					break;
				case 2:
					mask = 224;
					break;
				case 3:
					mask = 179;
					break;
				case 4:
					mask = 203;
					break;
				case 5:
					mask = 114;
					break;
				default:
					mask = 138;
					break;
				}
				source[index] = (char) (source[index] ^ (key ^ mask));
				index++;
			}
		}
	}
	
	
}
