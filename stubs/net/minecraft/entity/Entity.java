// Stand-in for the game's base entity class: id, name, position, motion and a few flags.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.math.RayTraceResult;

public class Entity {
	private static int nextId;
	private final int entityId = nextId++;
	private final UUID uniqueId = UUID.randomUUID();
	private String name = getClass().getSimpleName();
	private boolean sprinting;
	private float pitch;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public boolean field_70123_F;

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return uniqueId;
	}

	public String func_70005_c_() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// The stand-in's entities do not sneak.
	public boolean func_70093_af() {
		return false;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public float getPitch() {
		return pitch;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_70177_z = yaw;
		this.pitch = pitch;
	}

	// The stand-in world has no block shapes, so a ray from the eyes hits nothing.
	public RayTraceResult func_174822_a(double distance, float partialTicks) {
		return null;
	}
}
