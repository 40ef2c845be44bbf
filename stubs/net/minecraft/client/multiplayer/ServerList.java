// Stand-in for the game's saved server list, held in memory.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ServerList {
	private final List<ServerData> servers = new ArrayList<>();

	public ServerList(Minecraft mc) {
		func_78853_a();
	}

	public void func_78853_a() {
	}

	public void func_78855_b() {
	}

	public ServerData func_78850_a(int index) {
		return servers.get(index);
	}

	public int func_78856_c() {
		return servers.size();
	}

	public void func_147413_a(int index, ServerData server) {
		servers.set(index, server);
	}
}
