package pelvoRio;

import net.minecraft.client.gui.GuiScreen;

public class ScrollBarWidget extends Widget {
    private int contentWidth;
    private int contentHeight;
    private boolean verticalScroll;
    private int thumbY;
    private boolean dragging;
    private boolean horizontalScroll;
    private int thumbX;
    private boolean released;
    private int margin;
    private int thumbLength;

    public ScrollBarWidget(GuiScreen screen, int id, int x, int y, int width, int height, int contentWidth, int contentHeight) {
        super(screen, id, "", x, y, width, height);
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        if (this.contentHeight > getHeight()) {
            verticalScroll = true;
        }

        if (this.contentWidth > getWidth()) {
            horizontalScroll = true;
        }

        margin = 10;
        thumbLength = 30;
    }

    public void onDraw(int mouseX, int mouseY) {
        RenderUtils.drawBorderedRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), new Color2(255, 255, 255, 32), ColorPalette.BORDER);
        if (dragging) {
            thumbY = mouseY - getY();
            if (thumbY < 0) {
                thumbY = 0;
            }

            if (thumbY > getHeight() - margin - thumbLength) {
                thumbY = getHeight() - margin - thumbLength;
            }
        }

        int inset;
        if (verticalScroll) {
            inset = (horizontalScroll ? margin : 0);
            RenderUtils.drawBox(getX() + getWidth() - margin, getY(), getX() + getWidth(), getY() + getHeight() - inset);
            RenderUtils.drawBox(getX() + getWidth() - margin, getY() + thumbY, getX() + getWidth(), getY() + thumbY + thumbLength);
        }
        if (horizontalScroll) {
            inset = (verticalScroll ? margin : 0);
            RenderUtils.drawBox(getX(), getY() + getHeight() - margin, getX() + getWidth() - inset, getY() + getHeight());
            RenderUtils.drawBox(getX() + thumbX, getY() + getHeight() - margin, getX() + thumbX + thumbLength, getY() + getHeight());
        }
    }

    public void onPress(int mouseX, int mouseY) {
        if (verticalScroll && mouseX >= getX() + getWidth() - margin && mouseX < getX() + getWidth()
                && mouseY >= getY() + thumbY && mouseY <= getY() + thumbY + thumbLength) {
            dragging = true;
        }

        if (!horizontalScroll) {
            return;
        }

        if (mouseX < getX() + thumbX || mouseX > getX() + thumbX + thumbLength || mouseY < getY() + getHeight() - margin || mouseY > getY() + getHeight()) {
            return;
        }

        released = true;
    }

    public void onRelease(int mouseX, int mouseY) {
        dragging = false;
        released = false;
    }
}
