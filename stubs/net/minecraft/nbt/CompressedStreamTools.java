// Stand-in for the game's NBT file reader/writer (a simple format of its own, through Data streams).
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressedStreamTools {
	public static NBTTagCompound func_74797_a(File file) throws IOException {
		if (!file.exists()) {
			return null;
		}
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
			NBTTagCompound root = new NBTTagCompound();
			root.read(in);
			return root;
		}
	}

	public static void write(NBTTagCompound root, File file) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
			root.write(out);
		}
	}
}
