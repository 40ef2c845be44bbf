package pelvoRio;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class StringTableTest {
	// A class whose string table data is blank loads, and every entry of its table is blank.
	@Test
	public void blankTablesLoadBlank() throws Exception {
		for (String name : new String[] { "HudStrings", "LoadingWindow", "RemapperHelper", "TntTimerRenderer" })
			Class.forName("pelvoRio." + name);
		Field table = LoadingWindow.class.getDeclaredField("texts");
		table.setAccessible(true);
		for (String entry : (String[]) table.get(null))
			assertEquals("", entry);
		assertEquals("", HudStrings.footerText);
	}
}
