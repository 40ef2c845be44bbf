// Stand-in for the game's renderer of lit TNT: draws nothing without a GL context.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.EntityTNTPrimed;

public class RenderTNTPrimed extends Render<EntityTNTPrimed> {
	public RenderTNTPrimed(RenderManager renderManager) {
		super(renderManager);
	}
}
