// Stand-in for the game's saved server entry: its name, address and last ping.
package net.minecraft.client.multiplayer;

import net.minecraft.nbt.NBTTagCompound;

public class ServerData {
	public String field_78847_a;
	public String field_78845_b;
	public long field_78844_e;

	public ServerData(String name, String address, boolean lan) {
		this.field_78847_a = name;
		this.field_78845_b = address;
	}

	public static ServerData func_78837_a(NBTTagCompound tag) {
		return new ServerData(tag.getString("name"), tag.getString("ip"), false);
	}
}
