package pelvoRio;

import java.util.ArrayList;
import java.util.List;

// The mod's flags and values; ModuleConfig saves and loads every public field by name.
public class Settings {
	// Feature cards and tiles
	public static boolean key_isActivated = false;
	public static boolean key_fleches = false;
	public static float key_multiplicator = 1.0F;
	public static int key_color_text = 0;
	public static boolean kda_isActivated = false;
	public static int kda_color = 0;
	public static int kda_color2 = 0;
	public static boolean notification_isActivated = false;
	public static boolean overlay_isActivated = false;
	public static boolean rushTag_isActivated = false;
	public static boolean tnt_isActivated = false;
	public static boolean ytbSub_isActivated = false;
	public static String channel_id = "";
	public static boolean toggleSprint_isActivated = false;
	public static boolean combo = false;
	public static boolean deleteInsult = false;
	public static boolean show_bossbar = true;
	public static boolean show_scoreboard = true;
	public static boolean show_chat_background = true;
	// Client-side sky time: 18000 is the slider's start, where the sky is left to the game
	public static boolean ciel_isActivated = false;
	public static int time = 18000;
	public static int particlemod_level = 1;
	// The hub screen scales itself to the window
	public static boolean multiplicator = true;

	// HUD displays (the legacy settings ModuleConfig turns into HUD modules)
	public static boolean fps_isActivated = false;
	public static boolean cps_isActivated = false;
	public static boolean reach_isActivated = false;
	public static boolean ms_isActivated = false;
	public static boolean timer_isActivated = false;
	public static int cpsfpsreachms_color = 0;
	public static boolean cpsfpsmsreach_background = false;
	public static boolean cpsfpsmsreach_formatting = false;
	public static float cpsfpsmsreach_multiplicator = 1.0F;
	public static float multiplicatorXFps, multiplicatorYFps;
	public static float multiplicatorXCps, multiplicatorYCps;
	public static float multiplicatorXReach, multiplicatorYReach;
	public static float multiplicatorXMS, multiplicatorYMS;
	public static float multiplicatorXTime, multiplicatorYTime;
	public static int fps_renderLocation, cps_renderLocation, reach_renderLocation, ms_renderLocation, time_renderLocation;
	public static String base64Modules = "";
	public static List<Color2> colors = new ArrayList<>();

	// Chat macros, stored encrypted
	public static boolean macro_isActivated = false;
	public static String macro_seckey = "";
	public static String macro_death = "";
	public static String macro_win = "";
	public static String macro_lose = "";
	public static String macro_join = "";
	public static String macro_point = "";
	public static String macro_badpoint = "";

	// Party voice chat: detection 0 always sends, 1 push-to-talk, 2 above the voice level
	public static boolean sound = true;
	public static boolean mic = false;
	public static int detection_type = 0;
	public static int voice_detection_level = 60;
}
