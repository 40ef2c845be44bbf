/*
 * Checked exception carrying a message and, optionally, a cause.
 */
package pelvoRio;

public class ModException extends Exception {
	public ModException(String string) {
		super(string);
	}

	public ModException(String string, Throwable throwable) {
		super(string, throwable);
	}

}
