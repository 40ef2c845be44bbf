// Stand-in for the game's options: the movement and player list keys, the camera view and the anaglyph (3D) switch.
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_74351_w = new KeyBinding("forward", 17, "movement");
	public KeyBinding field_74370_x = new KeyBinding("left", 30, "movement");
	public KeyBinding field_74368_y = new KeyBinding("back", 31, "movement");
	public KeyBinding field_74366_z = new KeyBinding("right", 32, "movement");
	public KeyBinding field_151444_V = new KeyBinding("sprint", 29, "movement");
	public KeyBinding field_74321_H = new KeyBinding("playerlist", 15, "multiplayer");
	public int field_74320_O;
	public boolean field_74337_g;
}
