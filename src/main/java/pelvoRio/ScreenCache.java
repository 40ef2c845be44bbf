package pelvoRio;

public class ScreenCache {
	private static TextInputScreen[] cache = new TextInputScreen[0];

	public static TextInputScreen[] getCache() {
		return cache;
	}

	public static void setCache(TextInputScreen[] cache) {
		ScreenCache.cache = cache;
	}
}
