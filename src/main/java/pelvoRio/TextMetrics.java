package pelvoRio;

public class TextMetrics {
    public TextMetrics(String text, float width, float height) {
        this.text = text;
        this.width = width;
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String text;
    public float width;
    public float height;
}
