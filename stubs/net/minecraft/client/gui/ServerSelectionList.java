// Stand-in for the game's server list widget on the multiplayer screen: holds the selected row.
package net.minecraft.client.gui;

public class ServerSelectionList {
	public int selected = -1;

	public void func_148192_c(int index) {
		selected = index;
	}
}
