// Stand-in for the game's entity renderer base: draws nothing without a GL context, but records the name tags it draws in the frame log.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity> {
	protected Render(RenderManager renderManager) {
	}

	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	protected void func_147906_a(T entity, String label, double x, double y, double z, int maxDistance) {
		if (label != null && !label.trim().isEmpty())
			Gui.frameLog.add(String.format("label %.1f %.1f %.1f %s", x, y, z, label));
	}
}
