// Stand-in for LWJGL's OpenGL 1.1 binding: there is no GL context here, so every call does nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_QUADS = 7;
	public static final int GL_FLAT = 7424;
	public static final int GL_SMOOTH = 7425;

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}
}
