// Stand-in for Forge's name remapper: the stand-in game runs under its plain names, so a name maps to itself.
package net.minecraftforge.fml.common.asm.transformers.deobf;

public class FMLDeobfuscatingRemapper {
	public static final FMLDeobfuscatingRemapper INSTANCE = new FMLDeobfuscatingRemapper();

	public String mapMethodName(String owner, String name, String desc) {
		return name;
	}
}
