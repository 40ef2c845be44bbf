package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.junit.Test;

public class CookieJsonTest {
	@Test
	public void cookieAndTokenHelpersReadAndWriteTheirFormats() {
		JsonNode node = CookieList.parse("a=1; b=x%3dy+z");
		assertEquals("1", node.getString("a"));
		assertEquals("x=y z", node.getString("b"));
		node = new JsonNode();
		node.put("k", " a;b%c ");
		assertEquals("k=a%3bb%25c", CookieList.serialize(node));

		HTTPTokener reader = new HTTPTokener("  'a b' c");
		assertEquals("a b", reader.readToken());
		assertEquals("c", reader.readToken());
		try {
			new HTTPTokener("\"open").readToken();
			fail();
		} catch (JSONException expected) {
		}
	}
}
