package pelvoRio;

import java.util.List;

import org.json.JSONArray;

// A JSON array (org.json) whose entries are objects, each given as a HashMap
class SJsonArray {
	private final JSONArray array;

	SJsonArray(JSONArray array) {
		this.array = array;
	}

	List<Object> values() {
		return array.toList();
	}
}
