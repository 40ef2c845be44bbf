package pelvoRio;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

// The org.json object under the name the cookie codecs use; its entry set is opened to CookieList.
public class JsonNode extends JSONObject {
	private static final String[] FLAGS = {};

	@Override
	public Set<Map.Entry<String, Object>> entrySet() {
		return super.entrySet();
	}

	public static String[] controlFlags() {
		return FLAGS;
	}
}
