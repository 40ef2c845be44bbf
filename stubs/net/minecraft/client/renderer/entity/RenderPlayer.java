// Stand-in for the game's player renderer: the player's model (the patched game gives it the mod's), the cape layer
// (the patched game asks the mod's hooks whether and which cape), then the mod's overlay.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.util.ResourceLocation;
import pelvoRio.ClientHooks;
import pelvoRio.PlayerArmPoseModel;
import pelvoRio.PlayerOverlayRenderer;

public class RenderPlayer extends Render<AbstractClientPlayer> {
	private final ModelPlayer model = new PlayerArmPoseModel(0.0F, false);

	public RenderPlayer(RenderManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_76986_a(AbstractClientPlayer player, double x, double y, double z, float yaw, float partialTicks) {
		model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		if (ClientHooks.isCapeEnabled(player) && ClientHooks.isModelPartEnabled(player, EnumPlayerModelParts.CAPE)) {
			ResourceLocation cape = ClientHooks.getCapeLocation(player);
			if (cape != null) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(cape);
				Gui.frameLog.add("cape " + player.func_70005_c_() + " " + cape);
			}
		}
		PlayerOverlayRenderer.renderOverlay(player, partialTicks, x, y, z);
	}
}
