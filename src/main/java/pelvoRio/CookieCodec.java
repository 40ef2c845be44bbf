package pelvoRio;

import java.util.Iterator;
import java.util.Map;

public class CookieCodec {
    public static JsonNode parse(String text) throws JsonException {
        JsonNode node = new JsonNode();
        CookieScanner reader = new CookieScanner(text);
        while(reader.more()) {
            String key = CookieCodec2.percentDecode(reader.nextTo('='));
            reader.expect('=');
            node.put(key, CookieCodec2.percentDecode(reader.nextTo(';')));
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

                builder.append(CookieCodec2.percentEncode(key));
                builder.append("=");
                builder.append(CookieCodec2.percentEncode(value.toString()));
                separate = true;
            }
        }

        return builder.toString();
    }
}
