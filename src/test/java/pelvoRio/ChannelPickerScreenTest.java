package pelvoRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import searchservice.SearchService;

// The channel picker as the game drives it: a search typed in its box goes to the search service and back into the list, a click keeps a channel
public class ChannelPickerScreenTest {
	static SearchService service;

	@BeforeClass
	public static void start() throws Exception {
		service = new SearchService(0);
		service.add("UC1", "Alpha Channel", 1234567);
		service.add("UC2", "Beta", 42);
		System.setProperty("pelvoRio.searchUrl", service.getUrl());
		Main.start();
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	@Test
	public void aSearchListsTheChannelsFoundAndAClickKeepsOne() throws Exception {
		Main.command("open " + ChannelPickerScreen.class.getName());
		ChannelPickerScreen picker = (ChannelPickerScreen) Minecraft.func_71410_x().field_71462_r;
		Main.command("type alpha");
		Main.command("key 28");
		for (int i = 0; i < 100 && picker.loading; i++)
			Thread.sleep(50);
		assertFalse(picker.loading);
		assertEquals(1, picker.entries.size());
		RemoteIcon found = (RemoteIcon) picker.entries.get(0);
		assertEquals(1234567, found.getRank());
		assertNotNull(found.getImage());
		int x = picker.field_146294_l / 2, y = 55;
		Main.command("release " + x + " " + y);
		Main.command("frame");
		Main.command("click " + x + " " + y);
		assertEquals("UC1", Settings.channel_id);
		assertEquals(found, Colors.selected);
	}
}
