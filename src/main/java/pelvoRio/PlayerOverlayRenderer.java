/*
 * Draws a wings model over a player. The static initializer runs once: it builds resourcePath and
 * creates the shared WingsModel. Each renderOverlay call passes a ResourceLocation for that path
 * to func_110577_a, then renders the wings at the given position.
 */
package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class PlayerOverlayRenderer {

	static WingsModel wings;
	private static final String resourcePath;
	
	public static void renderOverlay(EntityPlayer player, float partialTicks, double x, double y, double z) {
		try {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(resourcePath));
			// If WingsModel construction failed, wings is null here, and the empty catch swallows
			// the resulting exception.
			PlayerOverlayRenderer.wings.render(player, partialTicks, x, y, z);
		} catch(Throwable t) {}
	}


	static {
		String valueToDecode = "";
		char[] value = valueToDecode.toCharArray();
		// Each character is XORed with this key and a mask chosen by index modulo 7, e.g. index 8
		// gives 8 % 7 = 1, so mask 158.
		int key = 32;
        for (int i = 0; i < value.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 78;
                    break;
                case 1:
                    mask = 158;
                    break;
                case 2:
                    mask = 221;
                    break;
                case 3:
                    mask = 193;
                    break;
                case 4:
                    mask = 131;
                    break;
                case 5:
                    mask = 125;
                    break;
                default:
                    mask = 215;
                    break;
            }
            value[i] ^= key ^ mask;
        }
		// intern() returns the pooled canonical instance of the built string.
		resourcePath = new String(value).intern();
		try {
			// A failure here only prints its trace and leaves wings null for renderOverlay.
			wings = new WingsModel();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
}
