// Stand-in for the game's OpenGL state cache: there is no GL context here, so every call does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}

	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179152_a(float x, float y, float z) {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	public static void func_179131_c(float r, float g, float b, float a) {
	}

	public static void func_179124_c(float r, float g, float b) {
	}

	public static void func_179147_l() {
	}

	public static void func_179084_k() {
	}

	public static void func_179098_w() {
	}

	public static void func_179090_x() {
	}

	public static void func_179141_d() {
	}

	public static void func_179118_c() {
	}

	public static void func_179140_f() {
	}

	public static void func_179145_e() {
	}

	public static void func_179103_j(int mode) {
	}

	public static void func_179112_b(int src, int dst) {
	}

	public static void func_179120_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
	}

	public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
	}

	public static void func_187447_r(int mode) {
	}

	public static void func_187437_J() {
	}

	public static void func_187426_b(float u, float v) {
	}

	public static void func_187435_e(float x, float y, float z) {
	}
}
