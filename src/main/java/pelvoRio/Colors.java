package pelvoRio;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

// The client-wide state: the session with the mod's server, the logger, the shared icons, colours and keys, and what the server sends.
public class Colors {
	private static final Colors instance = new Colors();
	private static final Logger logger = LogManager.getLogger();
	private static ClientSession session;
	private static String[] flags = new String[0];

	// Icons of the cards and tiles (on, off, open settings, slider knob); their texture paths are hidden, so they are blank
	public static final ModResourceLocation ENABLED = new ModResourceLocation(""), DISABLED = new ModResourceLocation(""), MENU = new ModResourceLocation("");
	public static final ModResourceLocation knobIcon = new ModResourceLocation("");
	public static final ModResourceLocation ENABLED_ICON = ENABLED, ICON_ON = ENABLED, enabledIcon = ENABLED, toggleOn = ENABLED, toggleOnIcon = ENABLED, LEFT_ICON = ENABLED;
	public static final ModResourceLocation DISABLED_ICON = DISABLED, ICON_OFF = DISABLED, disabledIcon = DISABLED, toggleOff = DISABLED, toggleOffIcon = DISABLED, CENTER_ICON = DISABLED;
	public static final ModResourceLocation SETTINGS_ICON = MENU, openGui = MENU, openIcon = MENU, ICON_ARROW = MENU, RIGHT_ICON = MENU;

	// Header bar of the settings screens
	public static final Color2 background = ColorPalette.PRIMARY_TRANSLUCENT;
	public static final Color2 border = new Color2(240, 240, 240, 255);

	// Look behind while held (R), and push-to-talk (V)
	public static final KeyBinding frontViewKey = new KeyBinding("", 19, "");
	public static final KeyBinding pushToTalkKey = new KeyBinding("", 47, "");

	public static final Cache<Integer, Boolean> swingCache = CacheBuilder.newBuilder().build();
	public static double targetValue;
	public static RemoteIcon selected;

	// Sent by the mod's server
	public static String clientInfo = "";
	public static Map<String, String> colorMap = new HashMap<>();
	public static Announcement scrollingText;
	public static ServerEntry[] serverEntries;
	public static String token;
	public static String[] names;
	// The server list file; its name is hidden
	public static File serverFile = new File("");

	public static Colors getInstance() {
		return instance;
	}

	public static ClientSession getSession() {
		if (session == null)
			session = new ClientSession();
		return session;
	}

	public boolean isActive() {
		return getSession().isEnabled();
	}

	public boolean isConnected() {
		return getSession().isReady();
	}

	public static Logger getLogger(int unused) {
		return logger;
	}

	public static String[] getFlags() {
		return flags;
	}

	// Team colours are followed for the rush tag
	public static boolean isTeamTrackingEnabled() {
		return Settings.rushTag_isActivated;
	}

	// Saves the settings once a menu closes or a setting changes
	public static void onScreenClosed() {
		if (ModuleConfig.getCurrent() != null)
			ModuleConfig.getCurrent().save();
	}

	public static void onSelectionChanged() {
		onScreenClosed();
	}

	// Rebuilds the keystrokes in the new key colour and saves
	public static void refresh() {
		HudRenderer.loadKeys();
		onScreenClosed();
	}

	// The scoreboard sidebar, drawn where the game draws its own: at the right, highest score on top, without the names
	// starting with '#' (ScoreFilter); the scoreboard card hides it
	public void renderScoreboard(ScoreObjective objective, ScaledResolution res) {
		if (!Settings.show_scoreboard)
			return;
		Scoreboard scoreboard = Minecraft.func_71410_x().field_71441_e.func_96441_U();
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		List<Score> scores = Lists.newArrayList(Iterables.filter(scoreboard.func_96534_i(objective), new ScoreFilter(this)));
		Collections.reverse(scores);
		int width = font.func_78256_a(objective.func_96678_d());
		for (Score score : scores)
			width = Math.max(width, font.func_78256_a(ScorePlayerTeam.func_96667_a(scoreboard.func_96509_i(score.func_96653_e()), score.func_96653_e()) + ": " + score.func_96652_c()));
		int right = res.func_78326_a() - 1, left = right - width - 2, y = res.func_78328_b() / 2 - (scores.size() + 1) * font.field_78288_b / 2;
		Gui.func_73734_a(left, y, right, y + font.field_78288_b, 0x66000000);
		font.func_175065_a(objective.func_96678_d(), left + 1 + (width - font.func_78256_a(objective.func_96678_d())) / 2, y + 1, 0xFFFFFFFF, false);
		for (Score score : scores) {
			y += font.field_78288_b;
			String points = String.valueOf(score.func_96652_c());
			Gui.func_73734_a(left, y, right, y + font.field_78288_b, 0x50000000);
			font.func_175065_a(ScorePlayerTeam.func_96667_a(scoreboard.func_96509_i(score.func_96653_e()), score.func_96653_e()), left + 1, y + 1, 0xFFFFFFFF, false);
			font.func_175065_a(points, right - font.func_78256_a(points), y + 1, 0xFFFF5555, false);
		}
	}
}
