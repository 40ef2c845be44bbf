package pelvoRio;

import java.util.Iterator;
import java.util.Map;

public class CookieCodec {
    public static JsonNode parse(String text) throws JsonException {
        JsonNode node = new JsonNode();
        CookieReader reader = new CookieReader(text);
        while(reader.hasMore()) {
            String key = CookieEscaper.unescape(reader.readUntil('='));
            reader.expect('=');
            node.put(key, CookieEscaper.unescape(reader.readUntil(';')));
            reader.next();
        }

        return node;
    }

    public static String serialize(JsonNode node) throws JsonException {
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

                builder.append(CookieEscaper.escape(key));
                builder.append("=");
                builder.append(CookieEscaper.escape(value.toString()));
                separate = true;
            }
        }

        return builder.toString();
    }
}
