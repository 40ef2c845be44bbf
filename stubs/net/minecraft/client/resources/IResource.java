// Stand-in for the game's resource handle: an open resource file.
package net.minecraft.client.resources;

import java.io.Closeable;
import java.io.InputStream;

public interface IResource extends Closeable {
	InputStream func_110527_b();
}
