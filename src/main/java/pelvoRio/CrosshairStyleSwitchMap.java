package pelvoRio;

// The case number of each crosshair style in the style switches (CROSS takes the default case)
class CrosshairStyleSwitchMap {
	static final int[] shapeOrdinalMap = new int[CrosshairStyle.values().length];

	static {
		shapeOrdinalMap[CrosshairStyle.CIRCLE.ordinal()] = 1;
		shapeOrdinalMap[CrosshairStyle.SQUARE.ordinal()] = 2;
		shapeOrdinalMap[CrosshairStyle.DEFAULT.ordinal()] = 3;
		shapeOrdinalMap[CrosshairStyle.ARROW.ordinal()] = 4;
	}
}
