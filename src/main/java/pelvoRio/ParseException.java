/*
 * Unchecked exception built from a message, a cause, or both; the cause-only form reuses the
 * cause's own message.
 */
package pelvoRio;

public class ParseException extends RuntimeException {

	private static final long serialVersionUID = 0L;

	public ParseException(String msg) {
		super(msg);
	}

	public ParseException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ParseException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
