// Stand-in for Forge's physical side enum.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT
}
