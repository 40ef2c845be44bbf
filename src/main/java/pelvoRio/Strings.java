package pelvoRio;

import java.util.Arrays;

public class Strings {
	// The shared table of the config files: its data is blank, so every entry is "".
	public static final String[] strings = new String[30];

	static {
		Arrays.fill(strings, "");
	}
}
