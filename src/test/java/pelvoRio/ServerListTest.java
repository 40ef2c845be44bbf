package pelvoRio;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ServerSelectionList;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

// The enforced server list: it loads the servers of its file, a row is selected, and a removal is refused (the list is
// read-only). Nothing in the code pings the list's rows: ServerPinger serves the ping module (HudModulesTest).
public class ServerListTest {
	@Test
	public void theListLoadsItsFileSelectsARowAndKeepsItsServers() throws Exception {
		Main.start();
		NBTTagList servers = new NBTTagList();
		for (String address : new String[] { "localhost", "localhost:25566" }) {
			NBTTagCompound server = new NBTTagCompound();
			server.setString("ip", address);
			servers.appendTag(server);
		}
		NBTTagCompound root = new NBTTagCompound();
		// the list's key is a hidden string, blank like the code reads it
		root.setTag("", servers);
		Colors.serverFile = File.createTempFile("servers", ".dat");
		CompressedStreamTools.write(root, Colors.serverFile);

		ServerListStore list = new ServerListStore(Minecraft.func_71410_x(), new ServerSelectionList());
		assertEquals(2, list.func_78856_c());
		assertEquals("localhost:25566", list.func_78850_a(1).field_78845_b);
		new ServerSelectTask(list, list.func_78850_a(1)).run();
		assertEquals(1, list.selectionList.selected);
		new IndexSelectTask(list, 0).run();
		assertEquals(0, list.selectionList.selected);
		list.func_78851_b(0);
		assertEquals(2, list.func_78856_c());
		Colors.serverFile.delete();
	}
}
