package pelvoRio;

import org.json.JSONTokener;

// org.json's tokener under the names the cookie codecs call.
public class CookieScanner extends JSONTokener {
	public CookieScanner(String source) {
		super(source);
	}

	public String nextToAny(String delimiters) {
		return nextTo(delimiters);
	}

	public void expect(char c) {
		next(c);
	}

	public static int hexValue(char c) {
		return dehexchar(c);
	}
}
