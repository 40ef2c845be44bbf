// Stand-in for the game's chat text component, with its JSON reader.
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface ITextComponent {
	String func_150254_d();

	class Serializer {
		private static final Pattern TEXT = Pattern.compile("\"text\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

		// Joins the "text" values of a JSON component; a quoted string is unquoted, anything else is taken as plain text.
		public static ITextComponent func_150699_a(String json) {
			String trimmed = json.trim();
			if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
				StringBuilder text = new StringBuilder();
				Matcher matcher = TEXT.matcher(trimmed);
				while (matcher.find()) {
					text.append(unescape(matcher.group(1)));
				}
				return new TextComponentString(text.toString());
			}
			if (trimmed.length() >= 2 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
				return new TextComponentString(unescape(trimmed.substring(1, trimmed.length() - 1)));
			}
			return new TextComponentString(json);
		}

		private static String unescape(String s) {
			return s.replaceAll("\\\\(.)", "$1");
		}
	}
}
