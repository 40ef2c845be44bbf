package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ServerSelectionList;

// The enforced server list together with the rows widget that shows it, whose row ServerSelectTask and IndexSelectTask select
class ServerListStore extends ServerListLoader {
	final ServerSelectionList selectionList;

	ServerListStore(Minecraft mc, ServerSelectionList selectionList) {
		super(mc);
		this.selectionList = selectionList;
	}
}
