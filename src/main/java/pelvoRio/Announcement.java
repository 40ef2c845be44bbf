package pelvoRio;

// The server's announcement text.
public class Announcement {
	public final String text;

	public Announcement(String text, String scrolled) {
		this.text = text;
	}
}
