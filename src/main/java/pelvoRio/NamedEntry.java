/*
 * An event carrying an owning ClientSession, a title and Options settings, all set by the
 * constructor and read through getters.
 */
package pelvoRio;

public class NamedEntry extends Event {

	public NamedEntry(ClientSession owner, String title, Options settings
			) {
		this.owner = owner;
		this.title = title;
		this.settings = settings;
	}
	ClientSession owner;
	String title;
	Options settings;
	public ClientSession getOwner() {
		return owner;
	}
	public String getTitle() {
		return title;
	}
	public Options getSettings() {
		return settings;
	}
}
