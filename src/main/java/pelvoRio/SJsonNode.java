package pelvoRio;

import java.util.Set;

import org.json.JSONObject;

// A JSON object (org.json) as PlayerRecord reads the stats: its keys, nested objects and arrays
class SJsonNode {
	private final JSONObject object;

	SJsonNode(String json) {
		this(new JSONObject(json));
	}

	private SJsonNode(JSONObject object) {
		this.object = object;
	}

	Set<String> keys() {
		return object.keySet();
	}

	Object get(String key) {
		Object value = object.get(key);
		return value instanceof JSONObject ? new SJsonNode((JSONObject) value) : value;
	}

	SJsonArray getArray(String key) {
		return new SJsonArray(object.getJSONArray(key));
	}
}
