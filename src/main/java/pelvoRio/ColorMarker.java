package pelvoRio;

public class ColorMarker {
	private double x;
	private double y;
	private double z;
	
	public ColorMarker(double x, double y, double z) {
		super();
		String flag = getKey();
		this.x = x;
		this.y = y;
		this.z = z;
		if (flag == null) {
			FlowFlags.setFlags(new String[5]);
		}
	}
	
	private CrosshairColor color = new CrosshairColor(255, 0, 0, 255);
	private int sizeX = 2;
	private int sizeY = 2;
	
	public void fadeOut() {
		this.color = new CrosshairColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() - 1);
		if (FlowFlags.getFlags() == null) {
			setKey(DEFAULT_KEY);
		}
	}
	
	public double getX() {
		return x;
	}
	
	public double getY() {
		return y;
	}
	
	public double getZ() {
		return z;
	}
	
	public CrosshairColor getColor() {
		return color;
	}
	
	private static String key = "";
	private static final String DEFAULT_KEY = "";

	public static void setKey(String key) {
		ColorMarker.key = key;
	}
	
		public static String getKey() {
			return key;
		}
}
