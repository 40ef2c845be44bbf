package pelvoRio;

// The shapes the custom crosshair can take
public enum CrosshairStyle {
	CROSS, CIRCLE, SQUARE, DEFAULT, ARROW
}
