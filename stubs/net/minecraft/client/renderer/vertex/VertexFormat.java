// Stand-in for the game's vertex layout.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
