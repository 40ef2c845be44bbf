package pelvoRio;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONTokener;

public class CookieList {
    public static JsonNode parse(String text) throws JSONException {
        JsonNode node = new JsonNode();
        JSONTokener reader = new JSONTokener(text);
        while(reader.more()) {
            String key = Cookie.percentDecode(reader.nextTo('='));
            reader.next('=');
            node.put(key, Cookie.percentDecode(reader.nextTo(';')));
            reader.next();
        }

        return node;
    }

    public static String serialize(JsonNode node) throws JSONException {
        boolean separate = false;
        StringBuilder builder = new StringBuilder();

        for(Iterator iterator = node.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            if (!JsonNode.NULL.equals(value)) {
                if (separate) {
                    builder.append(';');
                }

                builder.append(Cookie.percentEncode(key));
                builder.append("=");
                builder.append(Cookie.percentEncode(value.toString()));
                separate = true;
            }
        }

        return builder.toString();
    }
}
