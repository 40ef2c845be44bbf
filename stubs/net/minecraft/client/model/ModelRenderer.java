// Stand-in for the game's model part: rotation and boxes; rendering records the part and its rotation in the frame log.
package net.minecraft.client.model;

import net.minecraft.client.gui.Gui;

public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final String name;

	public ModelRenderer(ModelBase model, String name) {
		this.name = name;
	}

	public void func_78793_a(float x, float y, float z) {
	}

	public ModelRenderer func_78786_a(String name, float x, float y, float z, int width, int height, int depth) {
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
	}

	public void func_78785_a(float scale) {
		Gui.frameLog.add(String.format("model %s %.2f %.2f %.2f", name, field_78795_f, field_78796_g, field_78808_h));
	}
}
