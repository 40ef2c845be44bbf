// Stand-in for the game's entity model base: texture size and named texture offsets.
package net.minecraft.client.model;

public class ModelBase {
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	protected void func_78085_a(String partName, int x, int y) {
	}
}
