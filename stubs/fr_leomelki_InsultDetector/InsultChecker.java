// Stand-in for the insult-detector library fr_leomelki_InsultDetector (no registry serves it):
// looks each word of the text up in a small word list it holds.
package fr_leomelki_InsultDetector;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InsultChecker {

	private static final Map<String, InsultType> WORDS = new HashMap<>();

	static {
		for(String w : new String[] {"idiot", "stupid", "moron", "dumb", "abruti", "connard", "debile", "imbecile"})
			WORDS.put(w, InsultType.INSULTE);
		for(String w : new String[] {"ez", "noob", "rekt", "trash", "nul", "looser"})
			WORDS.put(w, InsultType.PROVOCATION);
	}

	// "word:TYPE" for the first listed word found in the text, "" when none is
	public static String isInsult(String text) {
		for(String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
			InsultType type = WORDS.get(word);
			if(type != null)
				return word + ":" + type.name();
		}
		return "";
	}
}
