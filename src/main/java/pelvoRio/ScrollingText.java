package pelvoRio;

// The server's announcement text.
public class ScrollingText {
	public final String text;

	public ScrollingText(String text, String scrolled) {
		this.text = text;
	}
}
