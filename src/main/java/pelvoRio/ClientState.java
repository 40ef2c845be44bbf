package pelvoRio;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

// The HUD elements on screen, and the players the mod's server names for the tab list and the arm pose
public class ClientState {
	private static final List<HudElement> elements = new ArrayList<>();
	public static final Set<String> trackedNames = new HashSet<>();
	public static final Cache<String, String> uuidToName = CacheBuilder.newBuilder().build();
	public static final Cache<Integer, Boolean> alternatePoses = CacheBuilder.newBuilder().build();
	// Set when the saved configuration was of an older version
	public static boolean configOutdated;

	public static List<HudElement> elements() {
		return elements;
	}

	// Pings the current server for the ping module
	public static final ServerPinger tracker = new ServerPinger();

	// The colours the settings cycle through, 0 to 10; 11 is the rainbow
	private static final Color[] palette = {Color.WHITE, Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.PINK, Color.GRAY, Color.BLACK};

	public static int parseColor(int index) {
		if (index == 11)
			return Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F);
		return palette[index].getRGB();
	}
}
