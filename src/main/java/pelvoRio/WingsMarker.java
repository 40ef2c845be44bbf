package pelvoRio;

// Holds the marker WingsModel checks; it stays non-null so the model draws both arms
public class WingsMarker {
	private static String marker = "";

	public static String getMarker() {
		return marker;
	}

	public static void setMarker(String value) {
		marker = value;
	}
}
