package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CookieJsonTest {
	@Test
	public void cookieAndTokenHelpersReadAndWriteTheirFormats() {
		JsonNode node = CookieCodec.parse("a=1; b=x%3dy+z");
		assertEquals("1", node.getString("a"));
		assertEquals("x=y z", node.getString("b"));
		node = new JsonNode();
		node.put("k", " a;b%c ");
		assertEquals("k=a%3bb%25c", CookieCodec.serialize(node));

		TokenReader reader = new TokenReader("  'a b' c");
		assertEquals("a b", reader.readToken());
		assertEquals("c", reader.readToken());
		try {
			new TokenReader("\"open").readToken();
			fail();
		} catch (ParseException expected) {
		}
	}
}
