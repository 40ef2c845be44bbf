// Stand-in for the game's player model: its head, arms and their outer layers.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelPlayer extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this, "head");
	public ModelRenderer field_178720_f = new ModelRenderer(this, "headwear");
	public ModelRenderer field_178723_h = new ModelRenderer(this, "rightArm");
	public ModelRenderer field_178724_i = new ModelRenderer(this, "leftArm");
	public ModelRenderer field_178732_b = new ModelRenderer(this, "rightArmwear");
	public ModelRenderer field_178734_a = new ModelRenderer(this, "leftArmwear");

	public ModelPlayer(float modelSize, boolean smallArms) {
	}

	// Poses the model for the entity, then draws its parts.
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		for (ModelRenderer part : new ModelRenderer[] { field_78116_c, field_178720_f, field_178723_h, field_178724_i, field_178732_b, field_178734_a })
			part.func_78785_a(scale);
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
	}
}
