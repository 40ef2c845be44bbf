package pelvoRio;

import org.json.JSONException;

// org.json's exception under the name the cookie codecs declare.
public class JsonException extends JSONException {
	public JsonException(String message) {
		super(message);
	}
}
