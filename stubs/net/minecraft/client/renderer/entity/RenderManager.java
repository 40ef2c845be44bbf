// Stand-in for the game's entity render dispatcher: the renderer of each entity class (players have the player renderer), and drawing an entity with it.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;

public class RenderManager {
	public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
	private final RenderPlayer playerRenderer = new RenderPlayer(this);

	@SuppressWarnings("unchecked")
	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debugBox) {
		Render<Entity> render = (Render<Entity>) (entity instanceof AbstractClientPlayer ? playerRenderer : field_78729_o.get(entity.getClass()));
		if (render != null)
			render.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
}
