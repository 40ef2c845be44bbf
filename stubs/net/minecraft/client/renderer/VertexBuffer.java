// Stand-in for the game's vertex buffer: takes vertices and drops them, as nothing is drawn without a GL context.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer {
	public void func_181668_a(int mode, VertexFormat format) {
	}

	public VertexBuffer func_181662_b(double x, double y, double z) {
		return this;
	}

	public VertexBuffer func_187315_a(double u, double v) {
		return this;
	}

	public VertexBuffer func_181666_a(float r, float g, float b, float a) {
		return this;
	}

	public VertexBuffer func_181669_b(int r, int g, int b, int a) {
		return this;
	}

	public void func_181675_d() {
	}
}
